/*
 * Turns stickers into GIF message content and sends it through the given tracker's send builder. A
 * set sticker takes its URL from a mid-resolution image, animated before static. A video sticker
 * goes with only its id. A preshown item is routed to one of these two paths by the runtime type
 * of its sticker. Every path merges its parameters into one ordered map before the shared send
 * step. The volatile sendInterval is written by retry and read by requestToSend.
 */
package sticker;

import android.content.Context;

import app.component.AttachmentComponent;
import app.sticker2.StickerEntryPoint;

import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;
import com.ss.android.ugc.aweme.im.message.content.GifContent;

import java.util.LinkedHashMap;
import java.util.Map;

import consumerresponse.ConsumerContentParam;
import content.GifContentFactory;
import im.client2.EventTracker;
import observer.SendCallback;

/**
 * The sticker module's sender (IMStickerApi.getStickerSender): turns set, video and preshown
 * stickers into GIF message content and sends it with the send builder it is given; keeps the
 * wait before the next send that the server asked for (retry).
 */
public final class StickerSenderImpl implements StickerSender {
    /**
     * Never negative, because retry clamps it; it stays 0 until retry is first called.
     */
    private volatile long sendInterval;

    @Override
    public GifContent getSetStickerTemplate(SetSticker set, Context context, AttachmentComponent attachmentComponent, String subTitle) {
        GifContent content = new GifContent();
        content.setType(GifContentFactory.TYPE_GIF);
        // A null set yields content with only the GIF type and no id or URL, which isSendable then
        // rejects.
        if (set == null) {
            return content;
        }
        content.setStickerId(set.getStickerId() == null ? null : String.valueOf(set.getStickerId()));
        content.setImageType(set.getStickerType());
        UrlModel url = midUrl(set.getAnimateUrl());
        // The animated URL wins. The static one is used only when the animated struct has no
        // usable mid-resolution URL, and the result may still be null.
        content.setUrl(url != null ? url : midUrl(set.getStaticUrl()));
        return content;
    }

    private static UrlModel midUrl(StickerUrlStruct struct) {
        UrlModel url = struct == null ? null : struct.getMidResolutionUrl();
        // A URL model whose list is null or empty counts as absent, so the static fallback can
        // take over.
        return url == null || url.getUrlList() == null || url.getUrlList().isEmpty() ? null : url;
    }

    @Override
    public Map<String, String> buildExtras(SetSticker sticker, StickerEntryPoint type) {
        // Insertion order is kept, so sticker_id comes before enter_method in the sent params.
        Map<String, String> extras = new LinkedHashMap<>();
        if (sticker != null && sticker.getStickerId() != null) {
            extras.put("sticker_id", String.valueOf(sticker.getStickerId()));
        }
        if (type != null) {
            extras.put("enter_method", type.getValue());
        }
        return extras;
    }

    @Override
    public long requestToSend() {
        return sendInterval;
    }

    @Override
    public void retry(long time) {
        // retry(-5) stores 0, and retry(3000) stores 3000.
        sendInterval = Math.max(0L, time);
    }

    @Override
    public Long getTemplateId(GifContent template) {
        String id = template == null ? null : template.getStickerId();
        if (id == null) {
            return null;
        }
        // A non-numeric id such as "abc" yields null instead of throwing, which makes isSendable
        // false.
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String buildSendKey(ConsumerContentParam item) {
        return item.getType() + ":" + item.getId();
    }

    @Override
    public boolean isSendable(GifContent template) {
        // A null template stops at the first check, because getTemplateId returns null for it, so
        // getUrl is never reached on null.
        return getTemplateId(template) != null && template.getUrl() != null;
    }

    @Override
    public void sendSetSticker(SetSticker set, String id, StickerEntryPoint type, Map<String, String> extras,
                               SendCallback callback, EventTracker.MessageSendBuilder tracker, Context context,
                               ReferenceInfo reference) {
        Map<String, String> params = buildExtras(set, type);
        if (extras != null) {
            // Caller extras are added after the built ones, so a caller's sticker_id or
            // enter_method replaces the built value.
            params.putAll(extras);
        }
        send(getSetStickerTemplate(set, context, null, null), id, params, callback, tracker, reference);
    }

    @Override
    public void sendVideoSticker(VideoSticker set, String id, StickerEntryPoint type, Map<String, String> extras,
                                 EventTracker.MessageSendBuilder tracker, Context context, ReferenceInfo reference) {
        sendVideoStickerWithCallback(set, id, type, extras, null, tracker, reference);
    }

    private void sendVideoStickerWithCallback(VideoSticker set, String id, StickerEntryPoint type, Map<String, String> extras,
                                              SendCallback callback, EventTracker.MessageSendBuilder tracker,
                                              ReferenceInfo reference) {
        GifContent content = new GifContent();
        content.setType(GifContentFactory.TYPE_GIF);
        // Both set and type are dereferenced directly here, so neither may be null; the content
        // gets an id but no URL.
        content.setStickerId(set.getVideoStickerId() == null ? null : String.valueOf(set.getVideoStickerId()));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("sticker_id", content.getStickerId());
        params.put("enter_method", type.getValue());
        if (extras != null) {
            params.putAll(extras);
        }
        send(content, id, params, callback, tracker, reference);
    }

    @Override
    public void sendPreshownStickerItem(ConsumerContentParam content, String id, StickerEntryPoint type, String message,
                                        Map<String, String> extras, SendCallback sendCallback,
                                        EventTracker.MessageSendBuilder tracker, Context context, ReferenceInfo reference) {
        Map<String, String> params = new LinkedHashMap<>();
        if (extras != null) {
            params.putAll(extras);
        }
        // enter_from is written after the extras and overrides any caller value; the merged map
        // then goes on as extras, where it again overrides the built keys.
        params.put("enter_from", message);
        if (content.getSticker() instanceof SetSticker) {
            sendSetSticker((SetSticker) content.getSticker(), id, type, params, sendCallback, tracker, context, reference);
        } else if (content.getSticker() instanceof VideoSticker) {
            sendVideoStickerWithCallback((VideoSticker) content.getSticker(), id, type, params, sendCallback, tracker, reference);
        } else {
            // Any other sticker, including a null one, ends here.
            throw new IllegalArgumentException("preshown sticker " + content.getId() + " has no sticker to send");
        }
    }

    private static void send(GifContent content, String conversationId, Map<String, String> params,
                             SendCallback callback, EventTracker.MessageSendBuilder builder, ReferenceInfo reference) {
        builder.withTextContent(conversationId)
                .withContent(content)
                .withReferenceInfo(reference)
                .withInfoMap(params);
        // Without a callback the plain send is used; sendVideoSticker always takes this branch,
        // since it passes a null callback.
        if (callback != null) {
            builder.sendWithCallback(callback);
        } else {
            builder.send();
        }
    }
}
