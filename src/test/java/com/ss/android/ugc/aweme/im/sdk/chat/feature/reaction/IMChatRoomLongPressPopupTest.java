/*
 * Builds the long-press popup on a themed application context and checks its layout and its
 * dismissal. One test checks that the emoji list's parent is 60dp tall. It also checks that the
 * reaction panel's width is the smaller of 340dp and the screen width less 20dp on each side. The
 * other test taps the mask below the message, advances the main looper 500 ms and expects the
 * popup to be invisible.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMChatRoomLongPressPopupTest {

    @Test
    public void withoutSelviRioThePopupShowsTheCompactEmojiPanelAtMost340dpWide() {
        // The popup inflates themed views, so the application is wrapped in the app theme before
        // use.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), imsdk.R.style.AppTheme);
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        IMChatRoomLongPressPopup popup = new IMChatRoomLongPressPopup(context);

        assertNotNull(popup.findViewById(imsdk.R.id.emoji_list));
        assertEquals(Math.round(60 * density), ((View) popup.findViewById(imsdk.R.id.emoji_list).getParent()).getLayoutParams().height);
        // For example, at density 2 on a 720 px wide screen this is min(680, 720 - 80) = 640 px.
        int expected = Math.min(Math.round(340 * density), screenWidth - Math.round(20 * density) * 2);
        assertEquals(expected, popup.findViewById(imsdk.R.id.long_press_popup_reaction_selection_panel).getLayoutParams().width);
    }

    @Test
    public void tappingTheMaskBelowTheMessageFadesThePopupOut() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), imsdk.R.style.AppTheme);
        IMChatRoomLongPressPopup popup = new IMChatRoomLongPressPopup(context);

        popup.findViewById(imsdk.R.id.long_press_popup_mask_view_below_message).performClick();
        // The fade runs on the main looper's clock. Idling 500 ms lets it finish, so the
        // visibility has changed by the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(View.INVISIBLE, popup.getVisibility());
    }
}
