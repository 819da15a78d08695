package page.helper;

/** Shows the toasts of a settings page. */
public interface ToastHolder {
    void showToast(String text);
}
