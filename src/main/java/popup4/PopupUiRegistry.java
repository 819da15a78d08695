/*
 * Maps style strings to popup UI classes and creates instances on demand. registerUi stores the
 * class for a style in an insertion-ordered map and replaces any earlier one. create looks up the
 * style, instantiates the class through its no-arg constructor, attaches the listener and returns
 * it. It returns null when the style is not registered.
 */
package popup4;

import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PopupUiRegistry {
    private final Map<String, Class<? extends UniversalPopupUI>> uiRegistry = new LinkedHashMap<>();

    public final void registerUi(String style, Class<? extends UniversalPopupUI> ui) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(ui, "ui");
        uiRegistry.put(style, ui);
    }

    public final UniversalPopupUI create(String style, UniversalPopupUI.PopupListener universalPopupUICallback) {
        try {
            Intrinsics.checkNotNullParameter(style, "style");
            Intrinsics.checkNotNullParameter(universalPopupUICallback, "universalPopupUICallback");
            Class<? extends UniversalPopupUI> cls = uiRegistry.get(style);
            UniversalPopupUI universalPopupUI = null;
            if (cls != null) {
                // newInstance needs an accessible no-arg constructor. Its checked exceptions reach
                // the caller unwrapped through sneakyThrow.
                universalPopupUI = (UniversalPopupUI) cls.newInstance();
                if (universalPopupUI != null) {
                    universalPopupUI.setListener(universalPopupUICallback);
                }
            }
            return universalPopupUI;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable as is, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
