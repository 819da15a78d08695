package universalpopup;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lets the caller decide when a fetched popup shows: showPopup hands it the function that shows it. */
public interface PopupExtraCallback {
    void showPopup(Map<String, String> extra, Function0<Unit> showUniversalPopup);

    void onClose();
}
