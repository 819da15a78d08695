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

/** A received row in a group chat names its sender above the message; in a single chat it does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserNameCellTest {

    @Test
    public void aGroupChatRowNamesItsSender() {
        TextView name = SkeletonRowPage.receivedRow("0:2:7:9").findViewById(R.id.user_name_text);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Ann", name.getText().toString());
    }

    /** The app itself, as the lookup of a sender not known yet asks its contacts. */
    @Test
    @Config(application = MyApp.class)
    public void aRowBoundAgainToAKnownSenderKeepsThatSendersName() {
        TextView name = SkeletonRowPage.rowReboundWhileItsSenderLoads("0:2:7:9").findViewById(R.id.user_name_text);
        assertEquals("Ann", name.getText().toString());
    }

    @Test
    public void aSingleChatRowDoesNotNameItsSender() {
        TextView name = SkeletonRowPage.receivedRow("0:1:7:42").findViewById(R.id.user_name_text);
        assertEquals(View.GONE, name.getVisibility());
    }
}
