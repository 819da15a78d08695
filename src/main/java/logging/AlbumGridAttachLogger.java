package logging;

import android.util.Log;
import android.view.View;

/** Logs when a list view (the album grid) is attached to and detached from its window. */
public final class AlbumGridAttachLogger implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        Log.i("FetchLogger", "list attached: " + view.getClass().getSimpleName());
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Log.i("FetchLogger", "list detached: " + view.getClass().getSimpleName());
    }
}
