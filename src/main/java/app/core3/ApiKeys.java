/*
 * Holds an app key and secret in private static fields, exposed through static getters.
 */
package app.core3;

public class ApiKeys {
    private static String appKey;
    private static String appSecret;

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }
}
