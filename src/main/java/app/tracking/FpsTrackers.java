package app.tracking;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/** The FPS tracking of scrolling lists: DEFAULT knows the list that started scrolling last (held weakly). */
public final class FpsTrackers {
    public static final FpsTrackers DEFAULT = new FpsTrackers();

    private WeakReference<RecyclerView> attached = new WeakReference<>(null);

    private FpsTrackers() {
    }

    /** Marks the list as the one now being scrolled and measured. */
    public void attach(RecyclerView list) {
        attached = new WeakReference<>(list);
    }
}
