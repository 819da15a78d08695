package app.im.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A received row carries the share cell beside its bubble; a text message has no shared post to offer, nor a failed send to flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareIconCellTest {

    @Test
    public void aReceivedTextRowHidesItsShareEntry() {
        View row = SkeletonRowPage.receivedRow("0:1:7:42");
        View shareEntry = row.findViewById(R.id.share_status_view);
        assertNotNull(shareEntry);
        assertEquals(View.GONE, shareEntry.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.share_status_icon).getVisibility());
    }
}
