// Stand-in for the bundled ad SDK: the banner view of a layout. Once the SDK's settings are
// loaded it holds a standard (HTML) banner, or a 3D one.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.startapp.android.publish.MetaData;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.banner.bannerstandard.BannerStandard;

import unnamed.BannerLoadCallback;
import unnamed.BannerSavedStateCreator;
import unnamed.BannerType;

public class Banner extends FrameLayout {
    private BannerType type;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        load(BannerType.REGULAR);
    }

    public Banner(Context context, BannerType type) {
        super(context);
        load(type);
    }

    private void load(BannerType type) {
        this.type = type;
        MetaData.whenReady(getContext(), new BannerLoadCallback(this));
    }

    /** The settings are loaded: the inner banner comes. */
    public static void a(Banner banner) {
        BannerOptions options = new BannerOptions();
        View inner = banner.type == BannerType.THREED ? new Banner3D(banner.getContext(), options) : new BannerStandard(banner.getContext(), options);
        banner.removeAllViews();
        banner.addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.type = type.name();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        type = BannerType.valueOf(((SavedState) state).type);
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new BannerSavedStateCreator();

        String type;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(type);
        }
    }
}
