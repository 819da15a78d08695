/*
 * Listens to message list events and drives the page size of a MessageListPager. Playback starts
 * when more messages are requested or a seek happens. Starting records the current message count,
 * sets a new page size and resets the pager, and it is ignored while already playing. Pause may
 * clear the page size, and a refresh clears the pager's messages. The other list events go to the
 * interface defaults.
 */
package app.chat.follow;

import app.chat.holder.BaseMessageViewHolder;

import chat.listener.MessageListAction;

import com.bytedance.im.core.model.Message2;

import im.client2.MessageListPager;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class MessagePlayLoop implements MessageListAction {

    public static final Companion Companion = new Companion(null);

    private final MessageListPager messageModel;

    /**
     * Set to 1 by startPlayback while playing, and to 0 by pause.
     */
    private int playState;

    /**
     * Holds the message count captured when playback started, which pause compares with the
     * current count.
     */
    private int savedProgress;

    public MessagePlayLoop(MessageListPager messageModel) {
        Intrinsics.checkNotNullParameter(messageModel, "messageModel");
        this.messageModel = messageModel;
    }

    @Override
    public void onRefresh() {
        stopPlayback();
    }

    @Override
    public void onItemClick(BaseMessageViewHolder viewHolder) {
        MessageListAction.MessageListActionDefaults.onItemClick(this, viewHolder);
    }

    private void stopPlayback() {
        this.messageModel.clearMessages();
    }

    @Override
    public void onMessagesLoaded(List<? extends Message2> messages) {
        MessageListAction.MessageListActionDefaults.onMessagesLoaded(this, messages);
    }

    @Override
    public void onItemBound(BaseMessageViewHolder viewHolder, int position) {
        MessageListAction.MessageListActionDefaults.onItemBound(this, viewHolder, position);
    }

    private void startPlayback(int count) {
        if (this.playState == 1) {
            return;
        }
        // This is read before setPageSize and reset, so it holds the count from before this
        // playback.
        this.savedProgress = this.messageModel.getMessageCount();
        this.messageModel.setPageSize(count);
        this.playState = 1;
        this.messageModel.reset();
    }

    @Override
    public void onItemLongClick(BaseMessageViewHolder viewHolder) {
        MessageListAction.MessageListActionDefaults.onItemLongClick(this, viewHolder);
    }

    @Override
    public void onLoadMore() {
        play();
    }

    @Override
    public void onItemDelete(BaseMessageViewHolder viewHolder) {
        MessageListAction.MessageListActionDefaults.onItemDelete(this, viewHolder);
    }

    @Override
    public void onItemAvatarClick(BaseMessageViewHolder viewHolder) {
        MessageListAction.MessageListActionDefaults.onItemAvatarClick(this, viewHolder);
    }

    /**
     * For example, messageId 3 with 10 messages gives a page size of 4, and messageId 20 with 10
     * messages gives 11.
     */
    public final void onSeekBy(int messageId) {
        // The page size is one more than what RangesKt.coerceAtMost returns for messageId and the current
        // message count.
        startPlayback(RangesKt.coerceAtMost(messageId, this.messageModel.getMessageCount()) + 1);
    }

    public final void play() {
        startPlayback(this.messageModel.getMessageCount());
    }

    public final void pause() {
        if (this.playState == 1) {
            int progress = this.savedProgress;
            // For example, 10 saved and 15 now clears the saved count and sets the page size to 0.
            // With 10 saved and 10 now, or with 0 saved, both are left unchanged.
            if (progress > 0 && progress != this.messageModel.getMessageCount()) {
                this.savedProgress = 0;
                this.messageModel.setPageSize(0);
            }
        }
        // The state drops to 0 even when playback was not running.
        this.playState = 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
