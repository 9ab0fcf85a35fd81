// Stand-in for Play services 4.x internal: the shared state of a bit-sliced block run, 32 lanes to
// an int field, with the stages recovered (no input or output stage).
package com.google.android.gms.internal;

import unnamed.BitsliceTransform;
import unnamed.BlockTransform;
import unnamed.StateTransform;

public class b {
    public int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    public int Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d, e, f;
    public int g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v;
    public int w, x, y, z, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
    public int aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
    public int ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar;
    public int as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG, bH;
    public int bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX;
    public int bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
    public int bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA, cB, cC, cD;
    public int cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg;
    public int ch, ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz;

    private final BlockTransform[] stages = {new BitsliceTransform(this, null), new StateTransform(this, null)};

    public void a(byte[] input, byte[] output) {
        for (BlockTransform stage : stages) {
            stage.transform(input, output);
        }
    }
}
