// Stand-in for the bundled ad SDK: the 3D banner. Its faces (placeholder ads) turn about the
// horizontal axis, one step a frame; the face changes when edge-on, at 90 degrees.
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

import com.startapp.android.publish.MetaData;
import com.startapp.android.publish.banner.BannerOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.Banner3DEnableTask;
import unnamed.Banner3DLoadTask;
import unnamed.Banner3DRotator;
import unnamed.Banner3DSavedStateCreator;
import unnamed.Banner3DUpdateTask;

public class Banner3D extends FrameLayout {
    private final BannerOptions options;
    private final List<Banner3DFace> faces = new ArrayList<>();
    private final b face;
    private int current;
    private float angle;
    /** Faces count as seen (impressions) while enabled. */
    private boolean enabled;

    public Banner3D(Context context, BannerOptions options) {
        super(context);
        this.options = options;
        face = new b(context);
        addView(face, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Banner3DLoadTask(this));
        postDelayed(new Banner3DEnableTask(this), 1000);
        post(new Banner3DRotator(this));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        post(new Banner3DUpdateTask(this));
    }

    public void load() {
        for (int n = 0; n < 3; n++) {
            faces.add(new Banner3DFace("Publicité : " + MetaData.adTitle(n), "impression/3d/" + n));
        }
        show();
    }

    private void show() {
        face.setText(faces.get(current).getTitle());
        face.setRotationX(angle <= 90 ? angle : angle - 180);
    }

    public static boolean a(Banner3D banner) {
        return banner.enabled;
    }

    public static void a(Banner3D banner, boolean enabled) {
        banner.enabled = enabled;
    }

    /** Turns by the step; past 90 degrees the next face shows, at 180 it stands flat again. */
    public static void a(Banner3D banner, float step) {
        float before = banner.angle;
        banner.angle += step;
        if (before < 90 && banner.angle >= 90) {
            banner.current = (banner.current + 1) % banner.faces.size();
        }
        if (banner.angle >= 180) {
            banner.angle = 0;
        }
        banner.show();
    }

    public static int b(Banner3D banner) {
        return banner.current;
    }

    public static List<Banner3DFace> c(Banner3D banner) {
        return banner.faces;
    }

    /** It turns once it has more than one face. */
    public static boolean d(Banner3D banner) {
        return banner.faces.size() > 1;
    }

    public static BannerOptions e(Banner3D banner) {
        return banner.options;
    }

    public static float f(Banner3D banner) {
        return banner.angle;
    }

    /** Its faces are not loaded yet. */
    public static boolean g(Banner3D banner) {
        return banner.faces.isEmpty();
    }

    /** Seen while shown. */
    public static boolean h(Banner3D banner) {
        return banner.isShown();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.current = current;
        state.angle = angle;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        current = ((SavedState) state).current;
        angle = ((SavedState) state).angle;
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Banner3DSavedStateCreator();

        int current;
        float angle;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            current = in.readInt();
            angle = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(current);
            out.writeFloat(angle);
        }
    }
}
