/*
 * Touch listener that returns true only for ACTION_MOVE, so move events stop here. Down, up and
 * cancel return false and reach the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.startapp.android.publish.banner.bannerstandard.BannerStandard;

public class StandardTouchListener implements View.OnTouchListener {

	final BannerStandard bannerStandard;
	
	public StandardTouchListener(BannerStandard bannerStandard) {
		this.bannerStandard = bannerStandard;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}

}
