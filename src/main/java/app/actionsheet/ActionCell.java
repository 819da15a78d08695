package app.actionsheet;

import android.view.View;
import android.widget.TextView;

import app.resources.R;

import com.bytedance.ies.powerlist.PowerCell;

/** A row of the long-press menu's action list: the action's label; a tap runs the action. */
public final class ActionCell extends PowerCell<ActionItem> {
    @Override
    public int getLayoutId() {
        return R.layout.action_item_cell;
    }

    @Override
    public void onBind(ActionItem item) {
        TextView text = itemView.findViewById(R.id.action_item_text);
        text.setText(item.getAction().getTextRes());
        View.OnClickListener listener = item.getAction().getListener();
        itemView.setOnClickListener(listener);
    }
}
