package app.im.cell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A received row holds the suggested-reply cell under its message; with no suggestion offered, nothing of it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrireVelCellTest {

    @Test
    public void aReceivedRowHoldsTheSuggestedReplySlotWithNothingShownYet() {
        View row = SkeletonRowPage.receivedRow("0:1:7:42");
        View slot = row.findViewWithTag("suggested_reply");
        assertNotNull(slot.findViewById(R.id.suggested_reply_stub));
        assertNull(slot.findViewById(R.id.inflated_view));
    }
}
