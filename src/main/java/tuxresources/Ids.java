package tuxresources;

import com.bytedance.snail.R;

/** Ids of the views that the tuxresources screens look up (R.id). */
public final class Ids {
    public static final int confirmButton = R.id.confirmButton;
    public static final int navBar = R.id.navBar;
    public static final int radiusLayout = R.id.radiusLayout;
    public static final int recyclerView = R.id.recyclerView;
    public static final int sheetContainer = R.id.sheetContainer;

    private Ids() {
    }
}
