package sticker.delete;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The edit page's sticker delete zone: a bin at the bottom of the page. A sticker dragged over it
 * enlarges the bin (enter) until it leaves (exit); reset brings it back to its plain look.
 */
public final class DeleteZoneView {
    private static final float ENTERED_SCALE = 1.3f;

    private final FrameLayout root;
    private final ImageView bin;

    public DeleteZoneView(Context context) {
        root = new FrameLayout(context);
        bin = new ImageView(context);
        bin.setImageResource(android.R.drawable.ic_menu_delete);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = size;
        root.addView(bin, params);
    }

    public View getView() {
        return root;
    }

    public void enter() {
        bin.setScaleX(ENTERED_SCALE);
        bin.setScaleY(ENTERED_SCALE);
        bin.setSelected(true);
    }

    public void exit() {
        bin.setScaleX(1f);
        bin.setScaleY(1f);
        bin.setSelected(false);
    }

    public void reset() {
        exit();
    }
}
