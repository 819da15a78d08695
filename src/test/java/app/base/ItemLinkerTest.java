/*
 * Checks how ItemLinker links each timeline item in a list to its visible neighbours, and that
 * item identity follows the stable id alone, whatever the visibility.
 */
package app.base;

import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;

import java.util.Arrays;

import diff.DiffItem;

public class ItemLinkerTest {

    /** A timeline item with a fixed stable id and visibility. */
    private static final class Item extends TimelineItem {
        private final long id;
        private final boolean shown;

        Item(long id, boolean shown) {
            super(null, null, null, 0, 0, false, false, 127, null);
            this.id = id;
            this.shown = shown;
        }

        @Override
        public long getItemId() {
            return id;
        }

        @Override
        public boolean isVisible() {
            return shown;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void visibleNeighboursLinkAndAHiddenItemBreaksTheChain() {
        Item a = new Item(1, true);
        Item b = new Item(2, true);
        Item hidden = new Item(3, false);
        Item c = new Item(4, true);

        ItemLinker.link(Arrays.<DiffItem>asList(a, b, hidden, c));

        // The ends of a linked run point at themselves. Nothing visible comes before a, so its
        // previous is a itself. The hidden item follows b, so b's next is b.
        assertSame(a, a.getPrevious());
        assertSame(b, a.getNext());
        assertSame(a, b.getPrevious());
        assertSame(b, b.getNext());
        // c follows the hidden item and is last in the list, so both of its links point at itself.
        assertSame(c, c.getPrevious());
        assertSame(c, c.getNext());
    }

    @Test
    public void itemsWithTheSameStableIdAreTheSameItem() {
        // Visibility is ignored: id 7 matches id 7 even though one of the two items is hidden,
        // while ids 7 and 8 do not match.
        assertSame(true, new Item(7, true).areItemsTheSame(new Item(7, false)));
        assertSame(false, new Item(7, true).areItemsTheSame(new Item(8, true)));
    }
}
