/*
 * Registers a list cell whose fragment fills its one slot with a text cell. It adds one item to
 * the list, lays the list out at a fixed size, and checks that the row shows the item's text. Item
 * carries the text, and Row declares the layout and the slot. TextCell writes the item's text into
 * its content view when the item changes. RowCell creates the Row for a bound row.
 */
package ui.slot;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ext_power_list.AssemPowerCell;
import com.bytedance.ies.powerlist.PowerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import assem.host.HostFragment;
import assem.host.ItemListener;
import diff.DiffItem;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import skeleton.SkeletonKey;

/** A list cell hosting a slot fragment: the cell registered in a slot shows each item bound to the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlotFragmentTest {

    public static final class Item implements DiffItem {
        final String text;

        Item(String text) {
            this.text = text;
        }
    }

    /** The row: one slot, filled by a TextCell. */
    public static final class Row extends SlotFragment<Row> {
        @Override
        public int getLayoutId() {
            // The text cell casts the content view to TextView, and the test reads the list's
            // child as a TextView, so this layout's root has to be a TextView.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onPrepareSlots() {
            addSlot(slots -> {
                // The slot is registered under the NOTICE key, and its content is a TextCell built
                // from its Kotlin class.
                slots.register(SkeletonKey.NOTICE, content -> {
                    content.addSlot(Reflection.getOrCreateKotlinClass(TextCell.class));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    public static final class TextCell extends HostFragment<TextCell> implements ItemListener<Item> {
        /**
         * onItemChanged is the only callback that writes anything: the bound item's text.
         * Selection and long press do nothing, and long press returns false.
         */
        @Override
        public void onItemChanged(Item item) {
            ((TextView) getContentView()).setText(item.text);
        }

        @Override
        public void onItemSelected(Item item) {
        }

        @Override
        public boolean onItemLongPressed(Item item) {
            return false;
        }
    }

    public static final class RowCell extends AssemPowerCell<Row, Item> {
        @Override
        public Row createAssem() {
            return new Row();
        }
    }

    @Test
    public void theSlotCellShowsTheBoundItem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PowerList list = new PowerList(activity);
        activity.setContentView(list);
        list.registerCell(RowCell.class);
        list.getState().add(new Item("hello"), null);
        // Adding to the state can post work, so the looper is idled before measuring.
        ShadowLooper.idleMainLooper();
        // Exact 480 by 800 specs followed by layout give the list the room to create its row
        // without a real window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // One item gives one child row, and that row's view is the TextView showing the item's
        // text.
        assertEquals(1, list.getChildCount());
        assertEquals("hello", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
