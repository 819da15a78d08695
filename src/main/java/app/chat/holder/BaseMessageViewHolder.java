package app.chat.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.fake.IMMessage;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import app.ui.layout.BubbleStyle;
import app.ui.layout.ContentViewContainer;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import fake.MessageDisplayState;

/**
 * A row of the chat message list. The adapter binds it with a message; the row then binds the
 * message (bindMessage), a recalled message (bindRecalled) or the current user (onUserBound).
 * Row types override the steps they show. T is the content type a row reads.
 */
public abstract class BaseMessageViewHolder<T> extends RecyclerView.ViewHolder {
    private final MessageViewType messageType;
    private final ImConversation sessionInfo;
    private ContentViewContainer contentContainer;
    private Message2 message;

    public BaseMessageViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView);
        this.messageType = messageType;
        this.sessionInfo = sessionInfo;
    }

    public MessageViewType getMessageType() {
        return messageType;
    }

    public ImConversation getSessionInfo() {
        return sessionInfo;
    }

    public ContentViewContainer getContentContainer() {
        return contentContainer;
    }

    /** The message bubble's view (the content container's), or null before it is set. */
    public View getBubbleView() {
        return contentContainer != null ? contentContainer.getView() : null;
    }

    private kotlinx.coroutines.flow.StateFlow<app.chat.follow.LongClickHandler.PopupState> longPressState;
    private kotlinx.coroutines.flow.StateFlow<Integer> menuState;

    /** The page's long-press menu state (shown or hidden), for rows that change while it shows. */
    public void bindLongPressState(kotlinx.coroutines.flow.StateFlow<app.chat.follow.LongClickHandler.PopupState> state) {
        this.longPressState = state;
    }

    /** The action last picked in the page's long-press menu (null while none), for rows that follow it. */
    public void bindMenuState(kotlinx.coroutines.flow.StateFlow<Integer> state) {
        this.menuState = state;
    }

    /** A double tap on the bubble tells the page's double-tap state which message it was. */
    public void bindDoubleTapState(com.ss.android.ugc.aweme.im.sdk.chat.ui.adapter.DoubleTapHandler.DoubleTapState state) {
        if (contentContainer != null) {
            contentContainer.setDoubleTapListener(() -> {
                Message2 message = getMessage();
                if (message != null) {
                    state.doubleTap(message);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The bubble's taps, long presses and touches go to the page's click handling. */
    public void bindClickHandler(com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility handler) {
        if (contentContainer == null) {
            // A row that names no bubble of its own takes long presses (the message menu) on its
            // whole view; its taps stay its own (e.g. selecting the message for a report).
            itemView.setOnLongClickListener(handler.getLongClickListener());
            itemView.setOnTouchListener(handler.getTouchListener());
            return;
        }
        if (contentContainer != null) {
            contentContainer.setClickListener(handler.getClickListener());
            contentContainer.setViewLongClickListener(handler.getLongClickListener());
            contentContainer.addOnTouchListener(handler.getTouchListener());
        }
    }

    /** Shows the reaction picked on this row's message at once; rows with a reaction view override it. */
    public void setReaction(app.im.reaction3.MessageReaction reaction) {
    }

    public void setContentContainer(ContentViewContainer contentContainer) {
        this.contentContainer = contentContainer;
    }

    public Message2 getMessage() {
        return message;
    }

    /** Binds the row with a list item: the user first, then the message, or the recall in its place. */
    public void bindData(IMMessage item, int displayFlags, int displayMode, IMUser currentUser, int position,
            CellUpdateFlags flags) {
        this.message = item.getMessage();
        if (flags.isAvatarChanged() || flags.isNicknameChanged()) {
            onUserBound(currentUser);
        }
        if (message.isRecalled()) {
            bindRecalled(message);
        } else {
            bindMessage(message, new MessageDisplayState(displayFlags, displayMode), null, null);
        }
        tagBubble(message);
    }

    /**
     * The bubble carries what the page's click handling reads from a pressed view, as the skeleton
     * rows' content does: the message's type, the message, its parsed content and its card content.
     */
    private void tagBubble(Message2 msg) {
        View bubble = contentContainer != null ? contentContainer.getView() : itemView;
        int type = app.message.MessageTypeMapper.instance.resolveType(msg);
        // A row that tagged its bubble with its own click type (a share card's) keeps it where the
        // mapper knows no type (-1) for the message.
        if (type != -1 || !(bubble.getTag(50331648) instanceof Integer)) {
            bubble.setTag(50331648, type);
        }
        bubble.setTag(134217728, msg);
        bubble.setTag(100663296, chat.content.ChatContentParser.parse(msg));
        bubble.setTag(150994944, app.message.parser.MessageContentParser.parseContent(msg));
    }

    /** Whether the bound message quotes another one. */
    /**
     * Report mode: a tap on the row selects or unselects its message (the row shows it as
     * activated) and tells the callback.
     */
    public void bindSelectionCallback(final im.blocksystem.BlockMessageCallback callback) {
        itemView.setOnClickListener(v -> {
            boolean selected = !itemView.isActivated();
            itemView.setActivated(selected);
            if (message != null) {
                callback.onResult(selected, message);
            }
        });
    }

    public boolean hasQuotedReference() {
        return message != null && message.getReferenceInfo() != null;
    }

    private boolean selectionMode;
    private com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel panelStateViewModel;

    /**
     * Report mode on or off for the row (the list switches its visible rows); leaving it clears the
     * row's selected look.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            itemView.setActivated(false);
        }
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /** The chat page's input panel state, for rows that open or close a panel. */
    public void bindPanelStateVM(com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel viewModel) {
        this.panelStateViewModel = viewModel;
    }

    public com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel getPanelStateViewModel() {
        return panelStateViewModel;
    }

    private com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge.ChatPageQuavoRiaViewModel quavoRiaViewModel;

    /** The chat page's light interaction (QuavoRia) view model, for rows that show or send one (null: none). */
    public void bindQuavoRiaVM(com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge.ChatPageQuavoRiaViewModel viewModel) {
        this.quavoRiaViewModel = viewModel;
    }

    public com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge.ChatPageQuavoRiaViewModel getQuavoRiaViewModel() {
        return quavoRiaViewModel;
    }

    /** Called when the list has wired the row, before it binds a message; rows that prepare views override it. */
    public void onPrepareBind() {
    }

    /** The page resumed, paused, stopped or went away while the row showed; rows that play media override these. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** In a PowerList, the row's cell came on screen, went off it, changed visibility or was recycled. */
    public void onCellShown() {
    }

    public void onCellHidden() {
    }

    public void onCellVisibilityChanged() {
    }

    public void onCellRecycled() {
    }

    /** Called the first time the adapter binds a message; rows that report reads override it. */
    public void markAsRead(Message2 message) {
    }

    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
    }

    private T template;

    /** The template (card layout data) the row last bound, or null. */
    public T getTemplate() {
        return template;
    }

    /** Keeps a message's template for the row, then binds it. */
    public void setTemplate(Message2 msg, Message2 previous, T template) {
        this.template = template;
        bindTemplate(msg, previous, template);
    }

    /** Rows that show a template override this; getTemplate already gives it. */
    public void bindTemplate(Message2 msg, Message2 previous, T template) {
    }

    protected void bindBackground(BubbleStyle backgroundConfig, Message2 msg, Message2 prevMsg, Message2 nextMsg) {
    }

    public void bindRecalled(Message2 msg) {
    }

    public void onUserBound(IMUser user) {
    }

    /**
     * Which parts of a row a bind refreshes. FULL.all() refreshes every part; a partial rebind
     * sets the parts that its payloads name.
     */
    public static final class CellUpdateFlags {
        public static final CellUpdateFlags FULL = new CellUpdateFlags(true, true, true, true, true, true, true, true);

        private final boolean contentChanged;
        private final boolean backgroundChanged;
        private final boolean nicknameChanged;
        private final boolean selectionChanged;
        private final boolean reactionChanged;
        private final boolean timeChanged;
        private final boolean statusChanged;
        private final boolean avatarChanged;

        public CellUpdateFlags(boolean contentChanged, boolean backgroundChanged, boolean nicknameChanged,
                boolean selectionChanged, boolean reactionChanged, boolean timeChanged, boolean statusChanged,
                boolean avatarChanged) {
            this.contentChanged = contentChanged;
            this.backgroundChanged = backgroundChanged;
            this.nicknameChanged = nicknameChanged;
            this.selectionChanged = selectionChanged;
            this.reactionChanged = reactionChanged;
            this.timeChanged = timeChanged;
            this.statusChanged = statusChanged;
            this.avatarChanged = avatarChanged;
        }

        /** Kotlin default-argument form: a set mask bit leaves that flag at its default, false. */
        public CellUpdateFlags(boolean contentChanged, boolean backgroundChanged, boolean nicknameChanged,
                boolean selectionChanged, boolean reactionChanged, boolean timeChanged, boolean statusChanged,
                boolean avatarChanged, int mask, Object marker) {
            this((mask & 1) == 0 && contentChanged, (mask & 2) == 0 && backgroundChanged,
                    (mask & 4) == 0 && nicknameChanged, (mask & 8) == 0 && selectionChanged,
                    (mask & 16) == 0 && reactionChanged, (mask & 32) == 0 && timeChanged,
                    (mask & 64) == 0 && statusChanged, (mask & 128) == 0 && avatarChanged);
        }

        /** Every part set. */
        public CellUpdateFlags all() {
            return new CellUpdateFlags(true, true, true, true, true, true, true, true);
        }

        public boolean isNicknameChanged() {
            return nicknameChanged;
        }

        public boolean isAvatarChanged() {
            return avatarChanged;
        }
    }
}
