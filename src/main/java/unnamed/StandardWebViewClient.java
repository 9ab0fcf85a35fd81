/*
 * WebViewClient that takes over every URL the banner's WebView would load. Depending on
 * getSmartRedirect(0), it either passes the URL to o.a with 5000 or opens it through an
 * ACTION_VIEW intent. It then stops loading and returns true, so the WebView never navigates
 * itself.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.android.publish.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.e.o;

public class StandardWebViewClient extends WebViewClient {

	final BannerStandard bannerStandard;
	
	public StandardWebViewClient(BannerStandard bannerStandard) {
		this.bannerStandard = bannerStandard;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (BannerStandard.f(bannerStandard).getSmartRedirect(0)) {
			o.a(bannerStandard.getContext(), url, 5000);
		} else {
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			bannerStandard.getContext().startActivity(intent);
		}

		// Loading is stopped on the WebView from BannerStandard.c rather than on the view
		// argument.
		BannerStandard.c(bannerStandard).stopLoading();
		return true;
	}

}
