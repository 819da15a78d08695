package bridgemodel;

/**
 * What a page asks the modal bridge to show: title, message, the confirm and cancel button texts, whether a
 * cancel button is wanted and whether tapping outside cancels.
 */
public final class ModalParams {
    private String title;
    private String message;
    private String confirmText = "";
    private String cancelText = "";
    private boolean hasCancel;
    private boolean cancelable;

    public ModalParams(String title, String message, String confirmText, String cancelText, boolean hasCancel, boolean cancelable) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.hasCancel = hasCancel;
        this.cancelable = cancelable;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public boolean hasCancel() {
        return hasCancel;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
