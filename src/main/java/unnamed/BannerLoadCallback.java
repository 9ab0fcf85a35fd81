/*
 * Callback used where an m is expected. When onFinishLoadingMeta fires, it calls the static
 * Banner.a on the held banner.
 */
package unnamed;

import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.c.m;

public class BannerLoadCallback implements m {

	final Banner banner;
	
	public BannerLoadCallback(Banner banner) {
		this.banner = banner;
	}
	
	@Override
	public void onFinishLoadingMeta() {
		Banner.a(banner);
	}

}
