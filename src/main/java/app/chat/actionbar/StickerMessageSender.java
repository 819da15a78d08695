/*
 * Callback that StickerAction passes to runWithEnterMethod: once invoked, it builds GIF content
 * from the loaded emoji and sends one tracked message to that action's conversation.
 */
package app.chat.actionbar;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.message.content.GifContent;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import im.client2.EventTracker;
import content.GifContentFactory;
import emojimodel.EmojiModel;
import kotlin.jvm.functions.Function1;

/**
 * Captures the model, the action and the reference holder at construction, and reads the holder's
 * element only at send time.
 */
final class StickerMessageSender extends Lambda implements Function1 {
    final EmojiModel model;
    final StickerAction stickerAction;
    final Ref.ObjectRef<ReferenceInfo> reference;

    @Override
    public Object invoke(final Object o1) {
        sendMessage((String) o1);
        return Unit.INSTANCE;
    }

    public final void sendMessage(String enterMethod) {
        final GifContent content = GifContentFactory.fromEmoji(model);
        // The builder gets the conversation id as text content, the GIF content, the reference
        // (which may be null), an "a:src" extra marking the action bar sticker source, and the
        // action's tracking params, in that order.
        EventTracker.newSendBuilder(BusinessID.SNAIL_IM)
                .withTextContent(stickerAction.getConversationId())
                .withContent(content)
                .withReferenceInfo(reference.element)
                .withExtraParams(MapsKt.mutableMapOf(TuplesKt.to("a:src", "action_bar:sticker")))
                .withInfoMap(StickerAction.paramsOf(stickerAction))
                .send();
    }

    /**
     * Declares an arity of one, which matches the single enter-method argument passed to invoke.
     */
    StickerMessageSender(EmojiModel model, StickerAction stickerAction, Ref.ObjectRef<ReferenceInfo> reference) {
        super(1);
        this.model = model;
        this.stickerAction = stickerAction;
        this.reference = reference;
    }
}
