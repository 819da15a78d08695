/*
 * Link callbacks, each receiving one URL string, for opening and for closing.
 */
package app.popup;

public interface SparkLinkCallback {
    void onOpenUrl(String str);

    void onCloseUrl(String str);
}
