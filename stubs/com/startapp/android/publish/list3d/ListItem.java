// Stand-in for the bundled ad SDK: an offer of the offer wall. It opens its package (with the
// extras of its intent details), or its URL, outside or in a hidden WebView.
package com.startapp.android.publish.list3d;

public class ListItem {
    private final String title;
    private final String url;
    private final String packageName;
    private final String intentDetails;
    private final boolean inWebView;
    private final String iconUrl;

    public ListItem(String title, String url, String packageName, String intentDetails, boolean inWebView, String iconUrl) {
        this.title = title;
        this.url = url;
        this.packageName = packageName;
        this.intentDetails = intentDetails;
        this.inWebView = inWebView;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String b() {
        return url;
    }

    public boolean i() {
        return inWebView;
    }

    public String k() {
        return intentDetails;
    }

    public String l() {
        return packageName;
    }
}
