/*
 * Callbacks for list reset, focus, sorting, item changes and scrolling.
 */
package app.messaging2;

public interface ListCallbacks {
    void onReset();

    void onFocus();
    void onBlur();

    void onSort();

    void onInsert();
    void onUpdate();
    void onRemove();

    void onScroll();
}
