package host;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's web engine, in place of Robolectric's inert WebView: a page loaded is started and
 * finished for the view's client on the main looper. HTML given as data, data: and about: pages
 * load; other pages fail, as on a device without network (market: and other schemes no page
 * opens). A page's refresh to another URL and a tap on one of its links navigate: the client may
 * take the URL over, or stop loading, else it loads.
 */
@Implements(WebView.class)
public class WebEngine extends ShadowWebView {
	/**
	 * Needs "<a " then href in double quotes. The words may not span lines, as "." skips newlines.
	 */
	private static final Pattern LINK = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>");
	/**
	 * Matches only this exact attribute spelling and order, with a whole number of seconds.
	 */
	private static final Pattern REFRESH = Pattern.compile("<meta http-equiv=\"refresh\" content=\"\\d+;url=([^\"]*)\"");

	@RealObject
	private WebView view;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String html = "";
	private boolean destroyed;
	private boolean stopped;

	@Implementation
	@Override
	protected void loadUrl(String url) {
		super.loadUrl(url);
		// A javascript: URL runs nothing and keeps the page shown.
		if (!url.startsWith("javascript:"))
			load(url);
	}

	@Implementation
	@Override
	protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
		// A page given with no base URL is reported as about:blank.
		show(baseUrl != null ? baseUrl : "about:blank", data);
	}

	/** Cancels the navigation under way, even from its client's callback. */
	@Implementation
	protected void stopLoading() {
		stopped = true;
	}

	@Implementation
	@Override
	protected void destroy() {
		super.destroy();
		destroyed = true;
	}

	private void load(String url) {
		// The page is everything after the first comma, percent-decoded:
		// "data:text/html,%3Cb%3EHi" gives "<b>Hi". With no comma the whole URL is decoded.
		if (url.startsWith("data:"))
			show(url, Uri.decode(url.substring(url.indexOf(',') + 1)));
		else if (url.startsWith("about:"))
			show(url, "");
		else if (url.startsWith("http:") || url.startsWith("https:"))
			fail(url, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED");
		else
			fail(url, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "net::ERR_UNKNOWN_URL_SCHEME");
	}

	private void show(String url, String page) {
		html = page;
		// The page's words change at once, but the client hears of it only when the main looper
		// runs the posted callbacks.
		handler.post(() -> {
			// Callbacks still queued when the view is destroyed do nothing.
			if (destroyed)
				return;
			client().onPageStarted(view, url, null);
			client().onPageFinished(view, url);
			// Only the first refresh tag counts, and its delay is ignored: the navigation follows
			// right after onPageFinished.
			Matcher refresh = REFRESH.matcher(page);
			if (refresh.find())
				navigate(refresh.group(1));
		});
	}

	private void fail(String url, int code, String description) {
		handler.post(() -> {
			if (destroyed)
				return;
			client().onPageStarted(view, url, null);
			client().onReceivedError(view, code, description, url);
		});
	}

	private WebViewClient client() {
		// With no client set, a fresh default client answers, so a navigation still goes through
		// to load.
		return getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
	}

	/** A navigation from the page: its client may take the URL over. */
	private void navigate(String url) {
		// Cleared before asking the client, so only a stopLoading made during this navigation's
		// callback cancels it.
		stopped = false;
		if (!client().shouldOverrideUrlLoading(view, url) && !stopped)
			load(url);
	}

	/** The page's words. */
	public String text() {
		// Tags become spaces and runs of whitespace one space: "<p>Hi</p><p>there</p>" gives "Hi
		// there". Entities stay as written.
		return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
	}

	/** Taps the page's link whose words hold the target, else its first link. */
	public void tapLink(String target) {
		Matcher link = LINK.matcher(html);
		String first = null;
		while (link.find()) {
			// Case-sensitive, and tested against the link's raw inner HTML, tags included. An
			// empty target matches the first link.
			if (link.group(2).contains(target)) {
				navigate(link.group(1));
				return;
			}
			if (first == null)
				first = link.group(1);
		}
		// A page with no link ignores the tap.
		if (first != null)
			navigate(first);
	}
}
