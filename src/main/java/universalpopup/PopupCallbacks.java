package universalpopup;

import java.util.Map;

import popupaction.PopupAction;

/** What the caller of a universal popup hears back; extra carries the popup's business and ids. */
public interface PopupCallbacks {
    void onUpdatePopupType(Map<String, String> extra);

    void onClose(Map<String, String> extra);

    void onAction(PopupAction action, Map<String, String> extra);

    void onCustomAction(String customizedAction, Map<String, String> extra);

    void onLink(String link, Boolean startSaas);
}
