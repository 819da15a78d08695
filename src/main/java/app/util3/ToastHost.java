package app.util3;

/**
 * A context that shows the app's toasts itself instead of android.widget.Toast.
 */
public interface ToastHost {
    void showLongToast(int type, String message);

    void showToast(int type, String message, int durationMillis, int gravity);
}
