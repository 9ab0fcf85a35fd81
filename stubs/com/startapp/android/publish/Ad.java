// Stand-in for the bundled ad SDK: an ad. No ad server is asked; ads are the placeholders of
// MetaData.
package com.startapp.android.publish;

public class Ad {
    private String errorMessage;
    /** Per link of the ad: whether a click on it is followed in a hidden WebView first. */
    private boolean[] smartRedirect = new boolean[] {false};
    private String page;
    private int served;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean getSmartRedirect(int index) {
        return index < smartRedirect.length && smartRedirect[index];
    }

    void setSmartRedirect(boolean[] smartRedirect) {
        this.smartRedirect = smartRedirect;
    }

    /** The URL of the ad's page. */
    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /** Which placeholder comes next for this ad. */
    int next() {
        return served++;
    }
}
