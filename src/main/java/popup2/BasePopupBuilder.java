package popup2;

import android.content.Context;

/**
 * The base of a popup builder (popup2.PopupBuilder passes itself as T, so its setters can return
 * it): the context the popup is built in.
 */
public abstract class BasePopupBuilder<T extends BasePopupBuilder<T>> {
    protected final Context context;

    public BasePopupBuilder(Context context) {
        this.context = context;
    }

    /** The callbacks a popup config may carry. */
    public interface Callbacks {
    }
}
