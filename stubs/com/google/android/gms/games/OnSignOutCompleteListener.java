// Stand-in for Play services 4.x games: told the player signed out.
package com.google.android.gms.games;

public interface OnSignOutCompleteListener {
    void onSignOutComplete();
}
