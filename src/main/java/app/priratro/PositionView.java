/*
 * BaseSlotView holding an integer position through a plain getter and setter; it reads 0 until
 * set.
 */
package app.priratro;

import android.content.Context;

/**
 * 持有 position 字段的视图
 */
public class PositionView extends BaseSlotView {
    private int position;

    public PositionView(Context context) {
        super(context);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
