/*
 * Creates and binds chat message rows in a RecyclerView, timing both steps through TracingService.
 * onCreateViewHolder starts a chain: createHolderWithAvatar calls createHolderWithTag, which calls
 * createUntaggedHolder and then createMessageHolder. On the way back out, the two outer steps tag
 * the row view with a page view id and an exposure tag taken from the parent. A bind is either
 * whole or, when RecyclerView passes payloads, limited to the fields those payloads flag. Each
 * bind gives the holder the item at its position and the current user, marks a message read the
 * first time its uuid is seen, and notifies every listener.
 */
package app.chat.follow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.holder.BaseMessageViewHolder;

import app.chatroom.tracking.ViewHolderBindingTracker;
import app.chatroom.tracking.ViewHolderInflateTracker;

import app.chat.fake.IMMessage;
import app.chat.fake.MessageChangePayload;

import exposure.ExposureTagKeys;
import exposure.ExposureTagProvider;

import app.im.visibility.MessageViewType;

import app.albedor.PageViewIds;

import chat.listener.MessageListAction;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.util.AccountUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tracing.EmptyReportEvent;
import tracing.TracingService;

public final class IMUserMessageAdapter extends BaseMessageListAdapter {

    /**
     * This flag is also passed to the base class, and here it is only exposed through
     * getGroupChat.
     */
    private final boolean groupChat;

	/**
	 * Holds the signed-in account as an IMUser, or an empty IMUser when the conversion yields
	 * null, so bindData is never handed null for it.
	 */
	private final IMUser currentUser;

	/**
	 * Holds the uuids of messages already marked read. Entries are only ever added, so each uuid
	 * triggers markAsRead once for the adapter's lifetime.
	 */
	private final HashSet<String> uuidSet;

    /**
     * This is the innermost step of the creation chain and runs before any view tags are set.
     */
    public RecyclerView.ViewHolder createUntaggedHolder(ViewGroup parent, int viewType) {
        return createMessageHolder(parent, viewType);
    }

    public IMUserMessageAdapter(MessageViewHolderInflater  inflater, boolean groupChat) {
        super(groupChat);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.inflater = inflater;
        this.groupChat = groupChat;
        this.uuidSet = new HashSet<>();
        IMUser user = IMUser.Companion.fromUser(AccountUtil.getCurrentUser());
        this.currentUser = user == null ? new IMUser() : user;
    }

	public final boolean getGroupChat() {
        return this.groupChat;
    }

	/**
	 * viewType is decoded into a MessageViewType, and holder creation is timed between startTracing
	 * and endTracing. If createHolder throws, endTracing is not reached.
	 */
	public BaseMessageViewHolder createMessageHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
         MessageViewType messageType = MessageViewType.Companion.fromValue(viewType);
         ViewHolderInflateTracker inflateTracker = new ViewHolderInflateTracker(messageType);
        TracingService tracer = TracingService.implementation;
        tracer.startTracing(inflateTracker, true);
         BaseMessageViewHolder holder = this.inflater.createHolder(messageType, parent);
         tracer.endTracing(inflateTracker, EmptyReportEvent.INSTANCE);
        // Every listener hears about the new holder through onItemBound, which receives the raw
        // viewType as its second argument, not a position.
        Iterator<MessageListAction> iterator = this.getListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next().onItemBound(holder, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseMessageViewHolder holder, int position, List<? extends Object> payloads) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind with every update flag set.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Each of the five scans below looks for any payload that is a
            // MessageChangePayload.Change with one particular flag raised. Payloads of other types
            // are skipped, and a scan stops at its first match.
            Iterable changes = (Iterable)payloads;
			boolean selectionChanged;
            selectionSearch:
            {
                if (changes instanceof Collection && ((Collection)changes).isEmpty()) {
                    selectionChanged = false;
                } else {
                    Iterator iterator = changes.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            selectionChanged = false;
                            break selectionSearch;
                        }

                        Object change = iterator.next();
                        if (change instanceof MessageChangePayload.Change && ((MessageChangePayload.Change)change).isSelectionChanged()) {
                            selectionChanged = true;
                            break;
                        }
                    }
                }
            }

			boolean statusChanged;
            statusSearch:
            {
                if (changes instanceof Collection && ((Collection)changes).isEmpty()) {
                    statusChanged = false;
                } else {
                    Iterator iterator = changes.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            statusChanged = false;
                            break statusSearch;
                        }

                        Object change = iterator.next();
                        if (change instanceof MessageChangePayload.Change && ((MessageChangePayload.Change)change).isStatusChanged()) {
                            statusChanged = true;
                            break;
                        }
                    }
                }
            }

			boolean avatarChanged;
            avatarSearch:
            {
                if (changes instanceof Collection && ((Collection)changes).isEmpty()) {
                    avatarChanged = false;
                } else {
                    Iterator iterator = changes.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            avatarChanged = false;
                            break avatarSearch;
                        }

                        Object change = iterator.next();
                        if (change instanceof MessageChangePayload.Change && ((MessageChangePayload.Change)change).isAvatarChanged()) {
                            avatarChanged = true;
                            break;
                        }
                    }
                }
            }

			boolean nicknameChanged;
            nicknameSearch:
            {
                if (changes instanceof Collection && ((Collection)changes).isEmpty()) {
                    nicknameChanged = false;
                } else {
                    Iterator iterator = changes.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            nicknameChanged = false;
                            break nicknameSearch;
                        }

                        Object change = iterator.next();
                        if (change instanceof MessageChangePayload.Change && ((MessageChangePayload.Change)change).isNicknameChanged()) {
                            nicknameChanged = true;
                            break;
                        }
                    }
                }
            }

			boolean timeChanged;
            timeSearch:
            {
                if (changes instanceof Collection && ((Collection)changes).isEmpty()) {
                    timeChanged = false;
                } else {
                    Iterator iterator = changes.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            timeChanged = false;
                            break timeSearch;
                        }

                        Object change = iterator.next();
                        if (change instanceof MessageChangePayload.Change && ((MessageChangePayload.Change)change).isTimeChanged()) {
                            timeChanged = true;
                            break;
                        }
                    }
                }
            }

            // For example, payloads holding one Change with status set and one with avatar set
            // give statusChanged and avatarChanged true and the other three false, so only those
            // parts of the cell refresh. The remaining constructor arguments are passed as fixed
            // values.
            this.bindMessage(holder, position, new BaseMessageViewHolder.CellUpdateFlags(false, false, nicknameChanged, selectionChanged, false, timeChanged, statusChanged, avatarChanged, 19, null));
        }

    }

    @Override
	public void onBindViewHolder(BaseMessageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Used for first binds and whenever no payload narrows the update.
        this.bindMessage(holder, position, BaseMessageViewHolder.CellUpdateFlags.FULL.all());
    }

	/**
	 * Both bind paths go through this method. Tracing wraps the whole bind, and if bindData or a
	 * listener throws, endTracing is skipped.
	 */
	private final void bindMessage(BaseMessageViewHolder holder, int position, BaseMessageViewHolder.CellUpdateFlags updatedFlags) {
        MessageViewType messageType = holder.getMessageType();
        ViewHolderBindingTracker bindingTracker = new ViewHolderBindingTracker(messageType);
        TracingService.implementation.startTracing(bindingTracker, true);
        IMMessage currentImMessage = this.getItems().get(position);
        Message2 message = currentImMessage.getMessage();
        Intrinsics.checkNotNullExpressionValue(currentImMessage, "currentImMessage");
		// The item's own display flags and display mode travel with it, while updatedFlags decides
		// which parts of the holder refresh.
		holder.bindData(currentImMessage, currentImMessage.getDisplayFlags(), currentImMessage.getDisplayMode(), this.currentUser, position, updatedFlags);
        // report each message only the first time it is bound
        if (this.uuidSet.add(message.getUuid())) {
            holder.markAsRead(message);
        }

		// Every listener's onItemClick is called with the holder on every bind, full or partial,
		// and not only on a tap.
		Iterator<MessageListAction> iterator = this.getListeners().iterator();

        while (iterator.hasNext()) {
			MessageListAction it = iterator.next();
            it.onItemClick(holder);
		}

        // The end event records whether the bound holder shows a quoted reference, as the
        // has_quote entry of OnBindViewHolderExtraData.
        TracingService.implementation.endTracing(bindingTracker, new OnBindViewHolderExtraData(holder.hasQuotedReference()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Entry point of the creation chain. The returned holder carries both view tags.
        return createHolderWithAvatar(this,parent,viewType);
    }
    /**
     * Builds the holder for each decoded MessageViewType and is set once in the constructor.
     */
    private final MessageViewHolderInflater inflater;
	 public static RecyclerView.ViewHolder createHolderWithTag(IMUserMessageAdapter this$0, ViewGroup parent, int viewType) {
        IMUserMessageAdapter imUserMessageAdapter = this$0;
		 RecyclerView.ViewHolder holder = imUserMessageAdapter.createUntaggedHolder(parent,viewType);

        // The parent's hashCode, boxed to an Integer, is stored under PageViewIds.pageViewId, so
        // rows created in the same parent share this value.
        holder.itemView.setTag(PageViewIds.pageViewId,(parent.hashCode()));
        return holder;
    }
	   public static RecyclerView.ViewHolder createHolderWithAvatar(IMUserMessageAdapter this$0, ViewGroup parent, int viewType) {
        IMUserMessageAdapter imUserMessageAdapter = this$0;
        RecyclerView.ViewHolder  itemViews = createHolderWithTag(imUserMessageAdapter,parent,viewType);

		if (!(itemViews == null)) {
            View itemView = itemViews.itemView;
            if (!(itemView == null)) {

                // The exposure tag comes from ExposureTagProvider for the parent view and is set
                // after the page view id.
                itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(parent));
            }
        }

        return itemViews;
    }


}
