package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that the main scheduler posts to, on the looper it is given.
 */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
