/*
 * Common state the item builders inherit: an optional click listener and an arbitrary tag, both
 * null until set.
 */
package ui.builder;

public abstract class ActionItemBase {
    private ClickListener listener;
    private Object tag;

    public final ClickListener getListener() {
        return listener;
    }

    public final void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object obj) {
        this.tag = obj;
    }
}
