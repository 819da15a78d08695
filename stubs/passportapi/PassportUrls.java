// Stand-in for the passport SDK's endpoint table: full URLs on the passport host.
package passportapi;

public class PassportUrls {
    public static final String HOST = "https://passport.example";

    protected PassportUrls() {
    }

    /** A path given without its leading slash (an api name such as "user_logout") is put under the host too. */
    public static String getUrl(String path) {
        return HOST + (path.startsWith("/") ? "" : "/") + path;
    }

    public static String getAccountInfoUrl() {
        return getUrl("/passport/account/info/v2/");
    }
}
