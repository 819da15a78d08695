package cell;

import android.view.View;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory.IQuotedItemUIStateFactory;

import assem.host.HostFragment;
import assem.vm.AssemblyKt;
import chat.storyreaction.quoted.QuoteAreaItem;
import app.im.cell.SwipeReplyIconItem;
import app.chat.fake.MessageReactions;
import app.im.sayhi.ChatTypeChecker;
import app.username.model.UsernameData;
import item.FakeMessageItem;
import statusmodel.AimojiPanelAdapter;
import chat.storyreaction.quoted.QuoteUiStateFactory;
import quote.media.QuotedThumbnail;
import quote.QuotedItemUIState;
import skeleton.SkeletonData;
import skeleton.MessageIdHolder;
import skeleton.SkeletonKey;
import slotmodel.SlotModel;
import store.Assem;
import store.AssemBuilder;
import store.AssemConfig;
import store.UIAssemConfig;

/**
 * A slot cell of a skeleton message row: an item assem in one of the row's skeleton slots (its key),
 * or the row's content. The row hands it its item (a SkeletonData); the cell takes the row's message
 * and the item of its slot made from that message, and binds them (bindData, then onBind), before the
 * item assems inside it get the row. A new row first unbinds the last one (onUnbind). The cell gets
 * its view (onViewCreated) with its first row, as a reused cell is made for an item: the row's message
 * id is then in the row's hierarchy data (skeleton.MessageIdHolder) for the cells to read.
 *
 * @param <SELF> the cell's own class (the receiver of its subscriptions)
 * @param <ITEM> the item of its slot
 */
public abstract class ReusedCellAssem<SELF, ITEM> extends HostFragment<SlotModel> {
    private final SkeletonKey slotKey;

    private Message2 boundMessage;

    private View unattachedView;

    protected ReusedCellAssem(SkeletonKey slotKey) {
        this.slotKey = slotKey;
    }

    public final SkeletonKey getSlotKey() {
        return slotKey;
    }

    public final Message2 getBoundMessage() {
        return boundMessage;
    }

    /** The layout that the cell's config names (AssemBuilder.setLayoutId); 0: the container is the view. */
    @Override
    public int getLayoutId() {
        AssemConfig<? extends Assem> config = getConfig();
        Object layoutId = config instanceof UIAssemConfig ? ((UIAssemConfig<?>) config).getExtras().get(AssemBuilder.LAYOUT_ID) : null;
        return layoutId instanceof Integer ? (Integer) layoutId : 0;
    }

    /** The row's view (the host of this cell's slot), else the cell's own view. */
    public final View getItemView() {
        View hostView = getAssemContext().getHostView();
        return hostView != null ? hostView : getContainerView();
    }

    /** The view comes before the first row: the cell takes it with that row (bindItem). */
    @Override
    public void onAttachView(View view) {
        if (boundMessage == null) {
            unattachedView = view;
            return;
        }
        super.onAttachView(view);
    }

    @Override
    public void bindItem(Object item) {
        Message2 message = item instanceof SkeletonData ? ((SkeletonData) item).getSkeletonLayoutData().getMessage() : null;
        if (boundMessage != null) {
            onUnbind();
        }
        boundMessage = message;
        AssemSupervisor row = getHost();
        if (message != null && row != null) {
            row.getContainer().put(new MessageIdHolder(message.getMsgId()));
        }
        if (message != null && unattachedView != null) {
            View view = unattachedView;
            unattachedView = null;
            onAttachView(view);
        }
        showReusedAssems();
        ITEM slotItem = message == null ? null : createItem(message);
        if (slotItem != null) {
            bindData(message, slotItem);
        }
        super.bindItem(item);
    }

    /** Binds the row's message and the item of this cell's slot. */
    public void bindData(Message2 message, ITEM item) {
        onBind(message, item);
    }

    public abstract void onBind(Message2 message, ITEM item);

    /** The row this cell was bound to is gone (a new one comes). */
    public void onUnbind() {
    }

    /**
     * The item of this cell's slot for message: the suggested-reply slot's state (nothing replied yet), its send and read status, for the share icon whether sending failed, the sender's avatar (shown), the swipe-reply arrow (no
     * data), the sender's name
     * (shown in group chats: the slot is on received rows only), for the quoted area, the quote (as the page's
     * IQuotedItemUIStateFactory builds it; none without one) and, when it quotes a story (a thumbnail),
     * the reply's reaction to it (QuoteUiStateFactory); for the reactions, the message's reactions
     * (none for a message whose reactions are hidden).
     * A slot with no item made from the message gets null, and the cell is not bound.
     */
    @SuppressWarnings("unchecked")
    protected ITEM createItem(Message2 message) {
        if (slotKey == SkeletonKey.SWIPE_REPLY_ICON) {
            return (ITEM) SwipeReplyIconItem.INSTANCE;
        }
        if (slotKey == SkeletonKey.MESSAGE_STATUS) {
            return (ITEM) new AimojiPanelAdapter(message.getMsgStatus(), message.getReadStatus());
        }
        if (slotKey == SkeletonKey.SHARE_ICON) {
            final boolean failed = message.getMsgStatus() == 3;
            return (ITEM) (app.chat.fake.UiState) () -> failed;
        }
        if (slotKey == SkeletonKey.AVATAR) {
            return (ITEM) new FakeMessageItem(0);
        }
        if (slotKey == SkeletonKey.SUGGESTED_REPLY) {
            return (ITEM) new prirevel.PrireVelDiffState(false, null, null, null);
        }
        if (slotKey == SkeletonKey.USER_NAME) {
            return (ITEM) new UsernameData(ChatTypeChecker.INSTANCE.isGroup(message.getConversationId()));
        }
        if (slotKey == SkeletonKey.REACTION) {
            return (ITEM) MessageReactions.FACTORY.create(message, false);
        }
        if (slotKey == SkeletonKey.QUOTED_AREA) {
            IQuotedItemUIStateFactory factory = LogicAssemExtKt.findAbility(this, IQuotedItemUIStateFactory.class, null);
            QuotedItemUIState quoted = factory != null ? factory.buildUiState(message) : new QuotedItemUIState();
            return (ITEM) new QuoteAreaItem(quoted, QuoteUiStateFactory.toStoryReactionUiState(message, quoted.getContent() instanceof QuotedThumbnail, false));
        }
        return null;
    }

    /** Takes the item assem of assemClass out of this cell's view until the next row (reuse.ReusedAssemKt). */
    public final void hideReusedAssem(Class<?> assemClass) {
        AssemSupervisor supervisor = AssemblyKt.findSupervisor(this);
        if (supervisor == null) {
            return;
        }
        for (Assem child : supervisor.getAssemList()) {
            View view = viewOf(child);
            if (assemClass.isInstance(child) && view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void showReusedAssems() {
        AssemSupervisor supervisor = AssemblyKt.findSupervisor(this);
        if (supervisor == null) {
            return;
        }
        for (Assem child : supervisor.getAssemList()) {
            View view = viewOf(child);
            if (view != null && view != getContainerView()) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** An item assem's own view: its container in the row once it has one (its assem view is the whole row's). */
    private static View viewOf(Assem child) {
        return child instanceof HostFragment && ((HostFragment<?>) child).hasContainerView() ? ((HostFragment<?>) child).getContainerView() : child.getAssemView();
    }
}
