package app.im.cell;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.R;
import com.bytedance.snail.common.scaffold.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A received row shows its sender's avatar beside the message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarCellTest {

    @Test
    public void aReceivedRowShowsItsSendersAvatar() {
        View avatar = SkeletonRowPage.receivedRow("0:1:7:42").findViewById(R.id.avatar_view);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals("Ann", avatar.getContentDescription().toString());
    }

    /** The app itself, as the lookup of a sender not known yet asks its contacts. */
    @Test
    @Config(application = MyApp.class)
    public void aRowBoundAgainToAKnownSenderKeepsThatSendersAvatar() {
        View avatar = SkeletonRowPage.rowReboundWhileItsSenderLoads("0:1:7:42").findViewById(R.id.avatar_view);
        assertEquals("Ann", avatar.getContentDescription().toString());
    }
}
