/*
 * Opens the message menu anchored on a 200 by 80 view, with the second emoji as the user's
 * existing reaction, then takes the reaction row from the latest popup window. The row must hold
 * one item per emoji. The first item has no background and the second has one. A tap on the first
 * emoji reaches the ReactionSelectListener only after the main looper has run on, and it arrives
 * as a single reaction of that emoji.
 */
package app.actionsheet

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.im.reaction3.MessageReaction
import app.reaction.ReactionEmojis
import com.bytedance.tux.input.TuxTextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message menu's reaction row: the emoji set, the user's own reaction highlighted, a tapped emoji picked once it has popped. */
@RunWith(RobolectricTestRunner::class)
class EmojiPanelAdapterTest {

    @Test
    fun reactionRowHighlightsTheUsersReactionAndPicksTheTappedEmoji() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 200, 80) })
        // Idles the main looper so the anchor is attached and laid out before show is called.
        shadowOf(Looper.getMainLooper()).idle()
        val emojis = ReactionEmojis.INSTANCE.getEmojiList()
        val picked = mutableListOf<MessageReaction>()

        val menu = PriviDorManager()
        // The one-item list holding emojis[1] is what gives the second cell its background below.
        // The listener appends each pick to picked.
        menu.show(null, anchor, true, Rect(0, 0, 1080, 1920), 8, listOf(MessageReaction.BaseReaction.DalviTec(emojis[1])),
            emptyList(), true, false, ReactionSelectListener { picked += it }, null, 0, null)
        // A second of main-looper time lets the popup that show opens be created and recorded by
        // the application's shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val row = (shadowOf(activity.application).latestPopupWindow as actionsheet.ReactionPopup).getReactionRecyclerView()
        // The row is measured and laid out by hand at 1080 wide and at most 200 high, so that its
        // first two children exist for getChildAt.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        row.layout(0, 0, 1080, 200)
        assertEquals(emojis.size, row.adapter!!.itemCount)
        val first = row.getChildAt(0) as TuxTextView
        val second = row.getChildAt(1) as TuxTextView
        assertEquals(emojis[0], first.text.toString())
        // The user already reacted with the second emoji.
        assertNull(first.background)
        assertNotNull(second.background)

        first.performClick()
        // The pick is told when the tap's animation ends.
        assertEquals(0, picked.size)
        // One more second of looper time lets the tap's animation finish, after which exactly one
        // pick has been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf<MessageReaction>(MessageReaction.BaseReaction.DalviTec(emojis[0])), picked)
    }
}
