/*
 * Turns an ImSession, plus its optional IMUser, into a SingleChatSessionVOWrapper view object.
 * convert reads every session field once, derives display flags such as say-hi, read state,
 * verification and whether the row can be interacted with, builds a localized status label from
 * the message status and its age, and passes all of it positionally to the wrapper constructor.
 * Strings and colors are resolved through the context that AppContextHolder holds at call time.
 * One shared converter is created lazily through SessionViewConverterFactory and reached with
 * Companion.getInstance(); its SessionDataRepo is likewise built only on the first getProvider()
 * call.
 */
package app.im.session3;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.activestatus.ActivityStatusTextWithType;
import app.bulletin.SingleChatSessionVOWrapper;
import app.im.repo.SessionDataRepo;
import app.im.style.ImColors;
import imres.ImStrings;
import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationExtra;
import app.im.session2.ConversationItem;
import app.im.session2.ImSession;
import resource.ResourceUtils;
import im.chatlist.sessionusers.SessionMapperHub;
import im.util.AppContextHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionViewConverter implements SessionRowMapper<ImSession, SingleChatSessionVOWrapper> {

    public static final Companion Companion = new Companion(null);
    /**
     * Filled on the first getValue() call through SessionViewConverterFactory and reused
     * afterwards; Kotlin's default lazy initializer synchronizes that first creation so only one
     * converter is made.
     */
    private static final Lazy<SessionViewConverter> instance = LazyKt.lazy(SessionViewConverterFactory.instance);

    /**
     * Each converter owns its own SessionDataRepo, created by ProviderFactory only when
     * getProvider() is first called.
     */
    private final Lazy<SessionDataRepo> provider = LazyKt.lazy(ProviderFactory.instance);

    private SessionViewConverter() {
    }

    /**
     * Gives SessionViewConverterFactory access to the private constructor; the marker argument is
     * ignored and callers pass null.
     */
    public SessionViewConverter(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<SessionViewConverter> getInstanceLazy() {
        return instance;
    }

    public SessionDataRepo getProvider() {
        return provider.getValue();
    }

    /**
     * Looked up on every call rather than stored, so each string or color lookup uses whatever
     * context AppContextHolder holds at that moment.
     */
    private final Context getContext() {
        return AppContextHolder.getContext();
    }

    /**
     * Argument order must match the SingleChatSessionVOWrapper constructor exactly, because many
     * neighbouring parameters share a type (boolean, long, String) and a swapped pair would still
     * compile.
     */
    @Override
    public SingleChatSessionVOWrapper convert(ImSession session, boolean useLightweight) {
        IMUser user = session.getImUser();

        // Only sessions of type 15 carry a hello tip
        String helloTip;
        if (session.getType() == 15) {
            // A user who is blocked gets the blacklist summary text in place of the greeting.
            if (user != null && user.isBlocked()) {
                helloTip = getContext().getString(ImStrings.im_session_summary_black_list_tips);
            } else {
                String format = getContext().getString(ImStrings.im_social_say_hello_tips_to_someone);
                String name = user != null ? user.getDisplayName() : null;
                // A null user or display name is formatted as an empty name, so the tip never
                // shows the word null.
                helloTip = String.format(format, name == null ? "" : name);
            }
        } else {
            helloTip = null;
        }

        // A missing user counts as neither blocking nor blocked, so both flags fall back to false.
        boolean isBlock = user != null ? user.isBlock() : false;
        boolean isBlocked = user != null ? user.isBlocked() : false;

        // Example: canSayHi true with isBlocked true gives false; say-hi needs both block flags to
        // be false.
        boolean showSayHi = session.canSayHi() && !isBlock && !isBlocked;

        // Falls back to the localized visitor nickname when the user or its display name is
        // absent, so a row without a user still gets a title.
        String conversationName = user != null ? user.getDisplayName() : null;
        if (conversationName == null) {
            conversationName = AppContextHolder.getString(ImStrings.im_visitor_default_nickname);
        }

        int sessionType = session.getType();
        CharSequence content = session.getDisplayContent();
        CharSequence previewContent = content == null ? "" : content;
        CharSequence previewTime = getStatusText(session);
        boolean isRead = session.isRead();
        boolean isStranger = session.isStranger();
        long lastMessageTime = session.getUpdateTime();
        String activityStatusText = session.getLastMessageInfo().getText();
        BaseConversationItem.ConversationType2 msgStatus = session.getMsgStatus();
        // Example: a read but muted session, or a read session of type 1, yields false.
        boolean showReadState = session.isRead() && !session.isMuted() && session.getType() != 1;
        boolean isShowHelloTip = session.isShowHelloTip();
        String tipText = session.getTipText();
        boolean isStar = session.isMarked();
        boolean showBadge = session.isShowBadge();
        // False for a null user; true when either verification text is non-empty.
        boolean hasVerifyTag = hasCertification(user);
        boolean isAtMessage = session.isMentioned();
        // Handed over as its decimal string, while sortOrder stays an int.
        String sortOrderV2 = String.valueOf(session.getSortOrderV2());
        int sortOrder = session.getSortOrder();
        String sessionID = session.getConversationId();
        long singleUserOndueDate = session.getSingleUserOndueDate();
        ConversationExtra extra = session.getExtraInfo();
        UrlModel avatar = user != null ? user.getAvatarThumb() : null;
        boolean isSpecialBadge = session.getBadgeType() == 25;
        // Uses the same possibly null user, which canInteract treats as not blocking.
        boolean canInteract = Companion.canInteract(session, user);
        String sessionLocalID = session.getLocalId();
        // Reads the same getUpdateTime() value as lastMessageTime, so both wrapper fields carry
        // one timestamp.
        long lastUpdatedAt = session.getUpdateTime();
        boolean isSessionConversation = session.getConversationSwitch().isEnable();
        int sessionStatus = session.getSessionStatus().getValue();
        ActivityStatusTextWithType activityStatus = session.getLastMessageInfo();
        BusinessID bizId = session.getBusinessId();
        SystemContent lastSessionMsg = session.getSystemContent();

        // The two trailing masks select which constructor arguments fall back to their defaults
        return new SingleChatSessionVOWrapper(showSayHi, activityStatusText, hasVerifyTag, sessionType,
                lastMessageTime, isRead, false, false, helloTip, isSessionConversation, null, false, user,
                isSpecialBadge, canInteract, msgStatus, previewTime, showReadState, isStranger, sessionID,
                conversationName, previewContent, avatar, extra, isBlock, isBlocked, isStar, showBadge, isAtMessage,
                sortOrderV2, sortOrder, singleUserOndueDate, lastUpdatedAt, false, sessionLocalID,
                Integer.valueOf(sessionStatus), activityStatus, lastSessionMsg, null, isShowHelloTip, tipText, false,
                null, null, null, false, bizId, 3264, 15938, null);
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so one non-empty
     * verification field is enough to return true.
     */
    private final boolean hasCertification(IMUser user) {
        if (user == null) {
            return false;
        }
        return !TextUtils.isEmpty(user.getCustomVerify()) || !TextUtils.isEmpty(user.getEnterpriseVerifyReason());
    }

    /**
     * Maps the message status to a preview label: ALL_SEEN and SUCCESS get an age-based seen or
     * delivered text, SENDING a plain sending string, FAILED a colored span, and any other status
     * an empty string.
     */
    private final CharSequence getStatusText(ImSession session) {
        BaseConversationItem.ConversationType2 status = session.getMsgStatus();
        CharSequence statusText = "";
        // Needed before the switch, since switching on a null enum throws NullPointerException.
        if (status == null) {
            return statusText;
        }
        switch (status) {
            case ALL_SEEN:
            case SUCCESS: {
                // The age is measured against the wall clock at conversion time, so the label
                // stays as computed until convert runs again.
                long nowTime = System.currentTimeMillis();
                long messageTime = session.getUpdateTime();
                BaseConversationItem.ConversationType2 msgStatus = session.getMsgStatus();
                statusText = getSendTimeText(nowTime, messageTime, msgStatus);
                break;
            }
            case SENDING:
                statusText = getContext().getString(ImStrings.im_conversation_preview_sending);
                break;
            case FAILED:
                statusText = buildFailedSpan();
                break;
            default:
                break;
        }
        return statusText;
    }

    /**
     * Picks an age bucket from the elapsed milliseconds, then the seen or delivered string for the
     * type; any type other than ALL_SEEN or SUCCESS leaves the text empty. Bounds are half-open,
     * so exactly 60 000 ms lands in the minutes bucket, not the first one.
     */
    private final String getSendTimeText(long nowTime, long messageTime, BaseConversationItem.ConversationType2 type) {
        long delta = nowTime - messageTime;
        String text = "";
        // A negative delta, meaning the update time is ahead of the device clock, produces an
        // empty label.
        if (delta < 0L) {
            return "";
        }
        if (delta >= 0L && delta < 1000L * 60) { // 1分钟内
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen);
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered);
                    break;
                default:
                    break;
            }
        } else if (delta >= 1000L * 60 && delta < 1000L * 60 * 60) { // 1小时内
            // Whole minutes, truncated: a delta of 150 000 ms gives 2.
            int minutes = (int) (delta / (1000L * 60));
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen1, Integer.valueOf(minutes));
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered1, Integer.valueOf(minutes));
                    break;
                default:
                    break;
            }
        } else if (delta >= 1000L * 60 * 60 && delta < 1000L * 60 * 60 * 7) { // 7小时内
            // Whole hours, truncated: any delta from 10 800 000 to 14 399 999 ms gives 3, and the
            // bucket stops below 25 200 000 ms (7 hours).
            int hours = (int) (delta / (1000L * 60 * 60));
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen3, Integer.valueOf(hours));
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered3, Integer.valueOf(hours));
                    break;
                default:
                    break;
            }
        } else if (delta >= 1000L * 60 * 60 * 7 && delta < 1000L * 60 * 60 * 24) { // 24小时内
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen2);
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered2);
                    break;
                default:
                    break;
            }
        } else if (delta >= 1000L * 60 * 60 * 24 && delta < 1000L * 60 * 60 * 24 * 2) { // 2天内
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen4);
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered4);
                    break;
                default:
                    break;
            }
        } else if (delta >= 1000L * 60 * 60 * 24 * 2 && delta < 1000L * 60 * 60 * 24 * 7) { // 7天内
            // Whole days, truncated: 302 400 000 ms (3.5 days) gives 3; only the delivered string
            // receives the count.
            int days = (int) (delta / (1000L * 60 * 60 * 24));
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen4);
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered5, Integer.valueOf(days));
                    break;
                default:
                    break;
            }
        } else { // 一周外
            // Any delta of seven days or more lands here, including the large delta a zero update
            // time would produce.
            switch (type) {
                case ALL_SEEN:
                    text = getContext().getString(ImStrings.im_conversation_preview_seen4);
                    break;
                case SUCCESS:
                    text = getContext().getString(ImStrings.im_conversation_preview_delivered6);
                    break;
                default:
                    break;
            }
        }
        return text;
    }

    /**
     * Wraps the failed-to-send text in a foreground color span that covers the whole string.
     */
    private final CharSequence buildFailedSpan() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String failedText = getContext().getString(ImStrings.im_conversationPreview_FailedToSend);
        Integer color = ResourceUtils.resolveColor(getContext(), ImColors.im_color_red_ff3440);
        // When resolveColor gives null, the span falls back to Color.WHITE.
        ForegroundColorSpan span = new ForegroundColorSpan(color != null ? color.intValue() : Color.WHITE);
        spannable.append(failedText);
        // The span covers 0 to the full text length; with SPAN_INCLUSIVE_EXCLUSIVE, text inserted
        // at the start would take the color but text appended after the end would not.
        spannable.setSpan(span, 0, failedText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Holds the static-style entry points: getInstance returns the shared converter, and
     * canInteract can be called without one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SessionViewConverter getInstance() {
            return SessionViewConverter.getInstanceLazy().getValue();
        }

        /**
         * True only when the session has a nonzero short id, the user is not blocking, and the
         * session is not both marked and showing a badge. Example: a marked session with its badge
         * shown returns false even for an unblocked user; a null user passes the block check.
         */
        public final boolean canInteract(BaseConversationItem session, IMUser user) {
            boolean isBlock = user != null ? user.isBlock() : false;
            boolean isStarWithBadge = session.isMarked() && session.isShowBadge();
            return session.getShortId() != 0L && !isBlock && !isStarWithBadge;
        }
    }
}
