/*
 * Implements StickerSender so that nothing is ever sent. Send methods only check their required
 * arguments, builders return empty maps, empty keys and blank GifContent, and isSendable answers
 * false for every template. The checks still fix which arguments are required. For instance, both
 * conversation sends demand conversationId, enterMethod, messageSenderTaskBuilder and context,
 * while maps, callbacks and ReferenceInfo may be null. There are no fields, so calls have no
 * effect on one another.
 */
package emoji.stub;

import android.content.Context;

import app.component.AttachmentComponent;
import app.sticker2.StickerEntryPoint;

import com.ss.android.ugc.aweme.im.message.content.GifContent;

import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import im.client2.EventTracker;

import observer.SendCallback;

import sticker.StickerSender;

import consumerresponse.ConsumerContentParam;

public final class NoOpStickerSender implements StickerSender {
    @Override
    public Map<String, String> buildExtras(SetSticker setSticker, StickerEntryPoint entryPoint) {
        Intrinsics.checkNotNullParameter(setSticker, "setSticker");
        // Returns empty extras for every sticker. entryPoint is not checked and may be null.
        return MapsKt.emptyMap();
    }

    @Override
    public String buildSendKey(ConsumerContentParam item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns the same empty key for any item, so these keys cannot tell items apart.
        return "";
    }

    @Override
    public long requestToSend() {
        // Zero interval. retry does not store its value, so this stays zero after any call to it.
        return 0L;
    }

    @Override
    public Long getTemplateId(GifContent template) {
        Intrinsics.checkNotNullParameter(template, "template");
        // Returns id 0 for any template, so the boxed result is never null.
        return 0L;
    }

    @Override
    public boolean isSendable(GifContent stickerTemplate) {
        Intrinsics.checkNotNullParameter(stickerTemplate, "stickerTemplate");
        // Any template is reported unsendable, even a freshly built one from
        // getSetStickerTemplate.
        return false;
    }

    @Override
    public void sendPreshownStickerItem(ConsumerContentParam item, String conversationId, StickerEntryPoint enterMethod, String enterFromMob, Map<String, String> map, SendCallback sendCallback, EventTracker.MessageSendBuilder messageSenderTaskBuilder, Context context, ReferenceInfo referenceInfo) {
        // sendCallback is never invoked, so a caller waiting on it for success or failure gets no
        // signal.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(enterFromMob, "enterFromMob");
        Intrinsics.checkNotNullParameter(messageSenderTaskBuilder, "messageSenderTaskBuilder");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void sendVideoSticker(VideoSticker videoSticker, String text, StickerEntryPoint enterMethod, Map<String, String> map, EventTracker.MessageSendBuilder messageSenderTaskBuilder, Context context, ReferenceInfo referenceInfo) {
        // The video sticker and text are unchecked and may be null; only the entry point, builder
        // and context are required.
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(messageSenderTaskBuilder, "messageSenderTaskBuilder");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public GifContent getSetStickerTemplate(SetSticker setSticker, Context context, AttachmentComponent attachmentComponent, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        // setSticker, attachmentComponent and text are ignored and only context is checked. The
        // result is a new, empty GifContent.
        return new GifContent();
    }

    @Override
    public void sendSetSticker(SetSticker setSticker, String conversationId, StickerEntryPoint enterMethod, Map<String, String> map, SendCallback sendCallback, EventTracker.MessageSendBuilder messageSenderTaskBuilder, Context context, ReferenceInfo referenceInfo) {
        Intrinsics.checkNotNullParameter(setSticker, "setSticker");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(messageSenderTaskBuilder, "messageSenderTaskBuilder");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void retry(long interval) {
    }
}
