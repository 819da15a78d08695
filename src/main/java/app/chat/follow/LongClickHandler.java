/*
 * Turns a long press on a chat message view into that message's long-press menu. The listener from
 * getLongClickListener reads the message data from view tags and swaps in the matching message
 * from MessageListAbility. It refuses disabled chats, repeat presses, and bulletin, say-hi or
 * system messages unless the debug option forces long clicks. For an accepted press it builds a
 * LongClickListener, which shows the menu. The view models and RecyclerView arrive later through
 * setters and may stay null. Menu items report back through handleMenuAction with an action id,
 * and PopupListenerWrapper clears the handling flag and updates the popup state when the popup
 * closes.
 */
package app.chat.follow;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import actionsheet.ReactionPopup;
import app.actionsheet.PriviDorManager;
import app.chat.holder.BaseMessageViewHolder;
import app.im.config2.LongPressPopupEnhancement;
import app.im.filter.MessageFilter;
import template.MessageContent;
import app.im.sayhi.ChatTypeChecker;
import app.im.session.ImConversation;
import app.im.visibility.ChatVisibilityLevel;
import animator.AnimatorUtils;
import store.Assem;
import assem.host.HostFragment;
import replyaction.ReplyMessage;
import viewholder.LazyView;

import com.bytedance.ext_power_list.AssemPowerCell;
import com.bytedance.ies.powerlist.PowerAdapter;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.sdk.chat.debug.MessagePageDebugOptions;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.IMChatRoomLongPressPopup;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatCommonViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.recallmessage.BrateRelViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Iterator;

public final class LongClickHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by setChatRoomViewModel after construction. Every read here allows null, and a null
     * model never blocks a press.
     */
    private ChatRoomViewModel chatRoomViewModel;
    private ChatCommonViewModel chatCommonViewModel;
    /**
     * Set by setBrateRelViewModel; the recall code calls onRecallStarted and onRecallFinished on
     * it only when it is set.
     */
    private BrateRelViewModel brateRelViewModel;
    /**
     * Needed for holder lookup and for the menu's screen bounds. While it is null,
     * findViewHolderForView returns null and LongClickListener refuses to show the menu.
     */
    private RecyclerView recyclerView;
    /**
     * True from the moment a press is accepted until PopupListenerWrapper.onDismissed clears it.
     * While it is true, further presses are refused unless the debug option forces long clicks.
     */
    private boolean handling;
    /**
     * Once setPopupListener has run, this holds a PopupListenerWrapper around the caller's
     * listener, and each menu that LongClickListener shows receives it.
     */
    private ReactionPopup.Callback2 popupListener;
    /**
     * The popup most recently reported by a menu's creation callback; isPopupShowing and the
     * non-enhanced path of handleMenuAction act on it.
     */
    private ReactionPopup popup;
    private final ImConversation sessionInfo;
    /**
     * The current user's id, passed with the message to getEmojiReactions, getAiReactions and
     * reactToMessage.
     */
    private final String curUid;
    private final Function1<ReplyMessage, Unit> setReplyMsgData;
    private final Function0<Unit> onDeleteMessageSuccess;
    private final TouchHandler touchHandler;
    /**
     * May be null. After a reaction, ReactionSelectListener hides this view when findView returns
     * one.
     */
    private final LazyView<IMChatRoomLongPressPopup> longPressPopup;
    /**
     * May be null. Without it, the strategy-one "more" item opens no delete sheet but still closes
     * the menu.
     */
    private final FragmentManager fragmentManager;
    private final MessageListAbility messageListAbility;
    /**
     * Supplies the view holder handed to the menu's show call. It is separate from
     * findViewHolderForView, which serves bubble animations and reactions.
     */
    private final Function1<Message2, BaseMessageViewHolder> viewHolderProvider;
    /**
     * Starts at HIDDEN. Only PopupListenerWrapper writes it: SHOWN on show start and HIDDEN on
     * dismiss. Outside callers get the read-only view from getPopupState.
     */
    private final MutableStateFlow<PopupState> popupStateFlow;
    private final StateFlow<PopupState> popupStateReadOnly;
    /**
     * One listener instance, reused for every message view it is attached to.
     */
    private final View.OnLongClickListener longClickListener;
    /**
     * One PriviDorManager per handler, created on first use. LongClickListener uses it only
     * when LongPressPopupEnhancement is on; otherwise it builds a fresh manager for each press.
     */
    private final Lazy menuLazy;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public enum PopupState {
        SHOWN,
        HIDDEN
    }

    /**
     * lazyView and fragmentManager are the only references not null-checked, so either may be
     * null; the menu itself is created only on first use.
     */
    public LongClickHandler(ImConversation sessionInfo, String curUid, Function1<? super ReplyMessage, Unit> setReplyMsgData, Function0<Unit> onDeleteMessageSuccess, TouchHandler touchHandler, LazyView<IMChatRoomLongPressPopup> lazyView, FragmentManager fragmentManager, MessageListAbility messageListAbility2, Function1<? super Message2, ? extends BaseMessageViewHolder> getViewHolder) {
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        Intrinsics.checkNotNullParameter(curUid, "curUid");
        Intrinsics.checkNotNullParameter(setReplyMsgData, "setReplyMsgData");
        Intrinsics.checkNotNullParameter(onDeleteMessageSuccess, "onDeleteMessageSuccess");
        Intrinsics.checkNotNullParameter(touchHandler, "touchHandler");
        Intrinsics.checkNotNullParameter(messageListAbility2, "messageListAbility");
        Intrinsics.checkNotNullParameter(getViewHolder, "getViewHolder");
        this.sessionInfo = sessionInfo;
        this.curUid = curUid;
        this.setReplyMsgData = (Function1<ReplyMessage, Unit>) setReplyMsgData;
        this.onDeleteMessageSuccess = onDeleteMessageSuccess;
        this.touchHandler = touchHandler;
        this.longPressPopup = lazyView;
        this.fragmentManager = fragmentManager;
        this.messageListAbility = messageListAbility2;
        this.viewHolderProvider = (Function1<Message2, BaseMessageViewHolder>) getViewHolder;
        MutableStateFlow<PopupState> stateFlow = StateFlowKt.MutableStateFlow(PopupState.HIDDEN);
        this.popupStateFlow = stateFlow;
        this.popupStateReadOnly = FlowKt.asStateFlow(stateFlow);
        this.longClickListener = new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                return LongClickHandler.invokeLongClickListener(LongClickHandler.this, v);
            }
        };
        this.menuLazy = LazyKt.lazy(LongPressMenuFactory.INSTANCE);
    }

    /**
     * These static accessors let the per-press listener, the wrapper and the callback classes in
     * this package read and change this handler's private state and call its private methods.
     */
    public static final void access$handleMenuAction(LongClickHandler handler, int actionId) {
        handler.handleMenuAction(actionId);
    }

    public static final BaseMessageViewHolder access$toBubbleHolder(LongClickHandler handler, RecyclerView.ViewHolder holder) {
        return handler.toBubbleHolder(holder);
    }

    public static final LazyView access$getLongPressPopup(LongClickHandler handler) {
        return handler.longPressPopup;
    }

    public static final ChatRoomViewModel access$getChatRoomViewModel(LongClickHandler handler) {
        return handler.chatRoomViewModel;
    }

    public static final String access$getCurUid(LongClickHandler handler) {
        return handler.curUid;
    }

    public static final HostFragment<?> access$findCellAbility(LongClickHandler handler, View view) {
        return handler.findCellAbility(view);
    }

    public static final FragmentManager access$getFragmentManager(LongClickHandler handler) {
        return handler.fragmentManager;
    }

    public static final Function1 access$getViewHolderProvider(LongClickHandler handler) {
        return handler.viewHolderProvider;
    }

    public static final ReactionPopup.Callback2 access$getPopupListener(LongClickHandler handler) {
        return handler.popupListener;
    }

    public static final MutableStateFlow access$getPopupStateFlow(LongClickHandler handler) {
        return handler.popupStateFlow;
    }

    public static final Function0 access$getOnDeleteMessageSuccess(LongClickHandler handler) {
        return handler.onDeleteMessageSuccess;
    }

    public static final PriviDorManager access$getMenu(LongClickHandler handler) {
        return handler.getMenu();
    }

    public static final BrateRelViewModel access$getBrateRelViewModel(LongClickHandler handler) {
        return handler.brateRelViewModel;
    }

    public static final RecyclerView access$getRecyclerView(LongClickHandler handler) {
        return handler.recyclerView;
    }

    public static final ImConversation access$getSessionInfo(LongClickHandler handler) {
        return handler.sessionInfo;
    }

    public static final Function1 access$getSetReplyMsgData(LongClickHandler handler) {
        return handler.setReplyMsgData;
    }

    public static final RecyclerView.ViewHolder access$findViewHolderForView(LongClickHandler handler, View view) {
        return handler.findViewHolderForView(view);
    }

    /**
     * The first getValue runs findViewHolderForView; later calls return that cached holder, which
     * may be null.
     */
    public static final RecyclerView.ViewHolder access$extractHolder(Lazy<? extends RecyclerView.ViewHolder> lazy) {
        return buildMenuListener$extractHolder(lazy);
    }

    public static final void access$setHandling(LongClickHandler handler, boolean handling) {
        handler.handling = handling;
    }

    public static final void access$setPopup(LongClickHandler handler, ReactionPopup popup) {
        handler.popup = popup;
    }

    public final TouchHandler getTouchHandler() {
        return this.touchHandler;
    }

    public final StateFlow<PopupState> getPopupState() {
        return this.popupStateReadOnly;
    }

    public final void setChatRoomViewModel(ChatRoomViewModel chatRoomViewModel2) {
        this.chatRoomViewModel = chatRoomViewModel2;
    }

    public final void setChatCommonViewModel(ChatCommonViewModel chatCommonViewModel2) {
        Intrinsics.checkNotNullParameter(chatCommonViewModel2, "chatCommonViewModel");
        this.chatCommonViewModel = chatCommonViewModel2;
    }

    public final void setBrateRelViewModel(BrateRelViewModel brateRelViewModel2) {
        Intrinsics.checkNotNullParameter(brateRelViewModel2, "brateRelViewModel");
        this.brateRelViewModel = brateRelViewModel2;
    }

    public final void setRecyclerView(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    /**
     * The listener is wrapped so that show and dismiss events also update the handler's state.
     * Calling this again replaces the wrapper for later presses only.
     */
    public final void setPopupListener(ReactionPopup.Callback2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.popupListener = new PopupListenerWrapper(listener, this);
    }

    /**
     * False until a menu's creation callback has reported a popup.
     */
    public final boolean isPopupShowing() {
        ReactionPopup actionSheetPopup = this.popup;
        return actionSheetPopup != null && actionSheetPopup.isShowing();
    }

    /**
     * With the enhancement on, the action id goes to the shared menu through selectPosition.
     * Otherwise, if the stored popup is showing, the id becomes its result code and the popup is
     * dismissed; with no popup showing, nothing happens.
     */
    private final void handleMenuAction(int actionId) {
        if (LongPressPopupEnhancement.instance.isEnabled()) {
            getMenu().selectPosition(actionId);
            return;
        }
        if (isPopupShowing()) {
            ReactionPopup actionSheetPopup = this.popup;
            if (actionSheetPopup != null) {
                actionSheetPopup.setResultCode(actionId);
            }
            ReactionPopup actionSheetPopup2 = this.popup;
            if (actionSheetPopup2 != null) {
                actionSheetPopup2.dismiss();
            }
        }
    }

    /**
     * Walks from any view inside a list item up to the item view through the layout manager, then
     * to its holder. It returns null when the RecyclerView or layout manager is unset, or when the
     * view is not inside an item.
     */
    private final RecyclerView.ViewHolder findViewHolderForView(View view) {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
            if (layoutManager != null) {
                View itemView = layoutManager.findContainingItemView(view);
                if (itemView == null) {
                    return null;
                }
                RecyclerView.ViewHolder viewHolder = recyclerView2.getChildViewHolder(itemView);
                if (viewHolder == null) {
                    return null;
                }
                return viewHolder;
            }
        }
        return null;
    }

    /**
     * Only a PowerAdapter.CellHolder whose cell is an AssemPowerCell, and whose assem is a
     * HostFragment, gives a result; any other holder gives null.
     */
    private final HostFragment<?> findCellAbility(View view) {
        RecyclerView.ViewHolder holder = findViewHolderForView(view);
        AssemPowerCell assemPowerCell;
        if (holder instanceof PowerAdapter.CellHolder && ((PowerAdapter.CellHolder) holder).getCell() instanceof AssemPowerCell) {
            assemPowerCell = (AssemPowerCell) ((PowerAdapter.CellHolder) holder).getCell();
        } else {
            assemPowerCell = null;
        }
        Assem assem;
        if (assemPowerCell != null) {
            assem = assemPowerCell.getAssem();
        } else {
            assem = null;
        }
        return assem instanceof HostFragment ? (HostFragment<?>) assem : null;
    }

    /**
     * Handles two holder shapes: a PowerAdapter cell wrapping a legacy holder through
     * IMLegacyViewHolderCompatPowerCell, or a BaseMessageViewHolder used directly. Anything else
     * gives null.
     */
    private final BaseMessageViewHolder toBubbleHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof PowerAdapter.CellHolder && ((PowerAdapter.CellHolder) holder).getCell() instanceof IMLegacyViewHolderCompatPowerCell) {
            return ((IMLegacyViewHolderCompatPowerCell) ((PowerAdapter.CellHolder) holder).getCell()).getHolder();
        }
        return holder instanceof BaseMessageViewHolder ? (BaseMessageViewHolder) holder : null;
    }

    public final View.OnLongClickListener getLongClickListener() {
        return this.longClickListener;
    }

    /**
     * Decides whether a press becomes a menu. When the debug option forces long clicks, it skips
     * the visibility and handling checks and also the message-kind filter further down.
     */
    private static final boolean invokeLongClickListener(LongClickHandler this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        MessagePageDebugOptions messagePageDebugOptions = MessagePageDebugOptions.INSTANCE;
        View bubbleView = null;
        boolean isDebugEnabled = MessagePageDebugOptions.isMsgLongClickForced$default(messagePageDebugOptions, null, 1, null);
        if (!isDebugEnabled) {
            ChatRoomViewModel chatRoomViewModel2 = this$0.chatRoomViewModel;
            // && binds tighter than ||, so a press is refused either when a set view model reports
            // DISABLED or when a press is already being handled.
            if (chatRoomViewModel2 != null && (chatRoomViewModel2 != null ? chatRoomViewModel2.getChatVisibility() : null) == ChatVisibilityLevel.DISABLED || this$0.handling) {
                return false;
            }
        }
        // Four view tags carry the press data: message type, BaseContent, Message2 and
        // MessageContent. A tag of the wrong type reads as null.
        Object tag = v.getTag(50331648);
        Integer messageType;
        if (tag instanceof Integer) {
            messageType = (Integer) tag;
        } else {
            messageType = null;
        }
        Object tag2 = v.getTag(100663296);
        BaseContent baseContent = tag2 instanceof BaseContent ? (BaseContent) tag2 : null;
        Object tag3 = v.getTag(134217728);
        Message2 taggedMessage;
        if (tag3 instanceof Message2) {
            taggedMessage = (Message2) tag3;
        } else {
            taggedMessage = null;
        }
        Object tag4 = v.getTag(150994944);
        MessageContent messageContent = tag4 instanceof MessageContent ? (MessageContent) tag4 : null;
        // Use the list's own instance of the tagged message, matched by uuid.
        Iterator iterator = ((Iterable) this$0.messageListAbility.getMessages()).iterator();
        Object next;
        // Linear search over the list. If no uuid matches, message stays null and the press is
        // refused below.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual(((Message2) next).getUuid(), taggedMessage != null ? taggedMessage.getUuid() : null));
        Message2 message = (Message2) next;
        // A view with no integer type tag is never handled, even in debug mode.
        if (messageType == null) {
            return false;
        }
        // Type 211 is handled exactly like type 1 from here on. The rewritten value is what
        // reaches LongClickListener as position.
        if (messageType.intValue() == 211) {
            messageType = 1;
        }
        // Bulletin, say-hi and system messages are refused unless debug forces the press, but a
        // message missing from the list is refused even then.
        if (message != null && (!MessageFilter.isBulletinMessage(message) && !ChatTypeChecker.INSTANCE.isSayHiMessage(message) && !MessageFilter.isSystemMessage(message) || isDebugEnabled)) {
            // Set before the menu is built, so a second press arriving while this one opens is
            // refused.
            this$0.handling = true;
            RecyclerView.ViewHolder holder = this$0.findViewHolderForView(v);
            if (holder != null) {
                BaseMessageViewHolder bubble = this$0.toBubbleHolder(holder);
                if (bubble != null) {
                    bubbleView = bubble.getBubbleView();
                }
            }
            // Stops running animations on the bubble; bubbleView stays null when no holder or
            // bubble holder is found.
            AnimatorUtils.cancelAnimators(bubbleView);
            // Returns the listener's own answer, which is true only when the menu was actually
            // shown.
            return this$0.buildMenuListener(messageType, message, baseContent, messageContent, v).onLongClick(v);
        }
        return false;
    }

    /** The shared long-press menu (what the enhanced popup closes with an action id). */
    public final PriviDorManager getMenuController() {
        return getMenu();
    }

    /**
     * Creates the menu on the first call through LongPressMenuFactory and returns that same
     * instance afterwards.
     */
    private final PriviDorManager getMenu() {
        return (PriviDorManager) this.menuLazy.getValue();
    }

    /**
     * The baseContent parameter carries the MessageContent and content carries the BaseContent;
     * messageType becomes LongClickListener.position. The holder lookup sits behind a lazy, so it
     * runs only if a reaction is picked, and at most once per press.
     */
    private final View.OnLongClickListener buildMenuListener(int messageType, Message2 message, BaseContent content, MessageContent baseContent, View view) {
        final class HolderProvider extends Lambda<RecyclerView.ViewHolder> implements Function0<RecyclerView.ViewHolder> {
            @Override
            public final RecyclerView.ViewHolder invoke() {
                return LongClickHandler.access$findViewHolderForView(LongClickHandler.this, view);
            }

            HolderProvider() {
                super(0);
            }
        }
        Lazy holder = LazyKt.lazy(new HolderProvider());
        return new LongClickListener(message, this, content, messageType, baseContent, view, holder);
    }

    private static final RecyclerView.ViewHolder buildMenuListener$extractHolder(Lazy<? extends RecyclerView.ViewHolder> lazy) {
        return lazy.getValue();
    }
}
