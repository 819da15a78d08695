/*
 * Walks the group creation row from stored conversation to share sheet. A group conversation owned
 * by the current account is saved to the IM client. A holder for the group-creation view type is
 * created and bound to a message in that conversation. Clicking the invite cell's accessory opens
 * the share sheet. The share page is found among the sheet's child fragments, and its card must
 * show the group name while the status view stays hidden. The theme is set before inflation, and
 * the main looper is idled after binding and after the click.
 */
package chat.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.bytedance.tux.table.cell.TuxTextCell;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment.ShareGroupChatFragment;
import com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui.view.GroupShareCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.follow.MessageViewHolderInflater;
import app.chat.holder.BaseMessageViewHolder;
import app.im.session.ImSessionBasic;
import app.im.visibility.MessageViewType;
import app.textcell.accessory.LabelAccessoryView;
import im.client2.ImClient;
import im.util.AccountUtil;
import ui.ThemedHost;

/**
 * The row that opens a new group chat (the chat list's group creation row) shows the group and,
 * to its owner, the invite option, which opens the group share sheet with the group's card.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatCreationViewHolderTest {
    @Test
    public void theOwnersInviteOptionOpensTheGroupShareSheet() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        String id = "0:1:2:77";
        Conversation conversation = new Conversation();
        conversation.setConversationId(id);
        conversation.setMemberCount(2);
        conversation.setMember(true);
        ConversationCoreInfo info = new ConversationCoreInfo();
        info.setName("Climbers");
        // The owner is set to the current account's uid, matching the owner case that the invite
        // option is checked for.
        info.setOwner(AccountUtil.getCurrentUidLong());
        conversation.setCoreInfo(info);
        // Saving the conversation first makes the group available under the id that the session
        // and message use.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(conversation);

        AppCompatActivity activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        ImSessionBasic session = new ImSessionBasic(id);
        session.setConversationId(id);
        FrameLayout parent = new FrameLayout(activity);
        BaseMessageViewHolder<?> holder = new MessageViewHolderInflater(session, activity).createHolder(MessageViewType.GROUP_CHAT_CREATION_ITEM, parent);
        assertTrue(holder instanceof GroupChatCreationViewHolder);
        Message2 message = new Message2();
        message.setUuid("creation");
        message.setConversationId(id);
        // The message carries only a uuid and the conversation id; the other bind arguments are
        // zeros and null, with the FULL update flags.
        holder.bindData(new app.chat.fake.IMMessage(message, 0, 0), 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);
        shadowOf(Looper.getMainLooper()).idle();

        TuxTextCell share = holder.itemView.findViewById(R.id.im_sys_share_group);
        assertEquals("Invite friends", share.getTitle().toString());
        ((LabelAccessoryView) share.getAccessory()).getAccessoryView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("shareGroupInvite");
        assertTrue(sheet instanceof TuxSheet);
        ShareGroupChatFragment page = null;
        // The loop keeps the last share page among the sheet's child fragments; if none is found,
        // page stays null and the next assertion fails.
        for (Fragment child : sheet.getChildFragmentManager().getFragments()) {
            if (child instanceof ShareGroupChatFragment) {
                page = (ShareGroupChatFragment) child;
            }
        }
        assertNotNull(page);
        GroupShareCardView card = page.requireView().findViewById(R.id.share_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Climbers", card.getName().toString());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.status_view).getVisibility());
    }
}
