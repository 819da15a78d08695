/*
 * Contract for supplying an item layout resource id and its placeholder id.
 */
package app.chat.follow;

public interface ItemLayoutProvider {
    int getLayoutRes();

    int getPlaceholderRes();
}
