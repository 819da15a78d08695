package app.im.session2;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

/** A single chat in the chat list. */
public abstract class ImSession extends BaseConversationItem {
    /** What to do once the chat's other user has been reported (set by the row menu's report action). */
    private kotlin.jvm.functions.Function1<? super IMUser, kotlin.Unit> onReportUser;

    /** The other user of the chat. */
    public abstract IMUser getImUser();

    public final kotlin.jvm.functions.Function1<? super IMUser, kotlin.Unit> getOnReportUser() {
        return onReportUser;
    }

    public final void setOnReportUser(kotlin.jvm.functions.Function1<? super IMUser, kotlin.Unit> onReportUser) {
        this.onReportUser = onReportUser;
    }

    /** The delivery and read state of the chat's last message the user sent; null when there is none. */
    public abstract BaseConversationItem.ConversationType2 getMsgStatus();

    /** Whether the row offers the say-hi button (a chat with no message yet). */
    public abstract boolean canSayHi();

    /** Whether the row shows the tip text instead of the last message. */
    public abstract boolean isShowHelloTip();

    public abstract String getTipText();

    /** The chat's position in the list as the IM store orders it (larger is newer). */
    public abstract long getSortOrderV2();

    /** When the other user's single-chat access ends (0: it does not end). */
    public abstract long getSingleUserOndueDate();

    /** The kind of badge the row shows (25: the special badge). */
    public abstract int getBadgeType();

    /** Whether the chat is switched on as a conversation. */
    public abstract ConversationSwitch getConversationSwitch();

    /** The chat's state in the IM store (its code). */
    public abstract SessionStatus getSessionStatus();

    /** The chat's conversation switch. */
    public interface ConversationSwitch {
        boolean isEnable();
    }

    /** The chat's state in the IM store. */
    public interface SessionStatus {
        int getValue();
    }
}
