package store;

import android.view.View;

/** Told once a view assem's container view is ready. */
public interface OnViewReadyListener {
    void onViewReady(View view);
}
