package unnamed;

/** An update offer read from the version file: its code, its name (at most 24 characters) and its https page. */
public final class UpdateOffer {
    public final int versionCode;
    public final String versionName;
    public final String pageUrl;

    public UpdateOffer(int versionCode, String versionName, String pageUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.pageUrl = pageUrl;
    }
}
