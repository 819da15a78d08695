package camera.res;

import com.bytedance.snail.R;

/** The camera's view ids by the names its code gives them. */
public final class IdRes {
    private IdRes() {
    }

    /** The preview's surface or texture view. */
    public static final int previewView = R.id.previewView;
}
