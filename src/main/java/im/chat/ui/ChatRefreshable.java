/*
 * Single no-argument callback; implementers decide what a refresh does.
 */
package im.chat.ui;

public interface ChatRefreshable {
    void onRefresh();
}
