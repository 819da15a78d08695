package ui.toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The toasts that stay across activities until they expire. A toast added with the reuse id of a
 * kept one replaces it (the older one is dismissed).
 */
public final class ToastManager {
    public static final ToastManager INSTANCE = new ToastManager();

    private final List<BaseToast<?>> toasts = new ArrayList<>();

    private ToastManager() {
    }

    public final synchronized void add(BaseToast<?> toast) {
        int id = toast.getToastBundle().getBaseBundle().getUniqueIdForReuse();
        long now = System.currentTimeMillis();
        for (Iterator<BaseToast<?>> it = toasts.iterator(); it.hasNext(); ) {
            BaseToast<?> kept = it.next();
            ToastBaseBundle bundle = kept.getToastBundle().getBaseBundle();
            Long expire = bundle.getExpireTime();
            if (expire != null && expire < now) {
                it.remove();
            } else if (id != 0 && bundle.getUniqueIdForReuse() == id) {
                it.remove();
                kept.dismiss();
            }
        }
        toasts.add(toast);
    }

    public final synchronized List<BaseToast<?>> getToasts() {
        return new ArrayList<>(toasts);
    }
}
