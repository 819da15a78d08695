package app.priratro;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that fills one slot of a list (PositionView adds the slot's position). */
public class BaseSlotView extends FrameLayout {
    public BaseSlotView(Context context) {
        super(context);
    }
}
