/*
 * Contract for building sticker message content and for sending set, video and preshown stickers,
 * with request and retry timing, template ids and send keys. DefaultImpls fills omitted trailing
 * arguments from a bitmask, with one bit per parameter position starting at 1 for the first
 * argument. Extras, callbacks and references default to null, the tracker to
 * EventTracker.newSendBuilder(BusinessID.SNAIL_IM), and the context to AppContext.getContext().
 * Every helper throws when obj is non-null, so these defaults are unavailable to super calls.
 */
package sticker;

import android.content.Context;

import app.component.AttachmentComponent;
import app.meta.AppContext;
import app.sticker2.StickerEntryPoint;

import com.ss.android.ugc.aweme.im.message.content.GifContent;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;

import java.util.Map;

import im.client2.EventTracker;

import observer.SendCallback;

import consumerresponse.ConsumerContentParam;

public interface StickerSender {
  GifContent getSetStickerTemplate(
      SetSticker set, Context context,
      AttachmentComponent attachmentComponent,
      String subTitle
      );


  Map<String, String> buildExtras(
      SetSticker sticker,
      StickerEntryPoint type
  );

  long requestToSend();

  void retry(long time);

  Long getTemplateId(GifContent template);

  String buildSendKey(ConsumerContentParam consumerContentParam);

  boolean isSendable(GifContent template);

  void sendSetSticker(
      SetSticker set,
      String id,
      StickerEntryPoint type,
      Map<String, String> extras,
      SendCallback callback,
      EventTracker.MessageSendBuilder tracker,
      Context context,
      ReferenceInfo reference
  );

  void sendVideoSticker(
      VideoSticker set,
      String id,
      StickerEntryPoint type,
      Map<String, String> extras,
      EventTracker.MessageSendBuilder tracker,
      Context context,
      ReferenceInfo reference
  );

  void sendPreshownStickerItem(
      ConsumerContentParam content,
      String id,
      StickerEntryPoint type,
      String message,
      Map<String, String> extras,
      SendCallback sendCallback,
      EventTracker.MessageSendBuilder tracker,
      Context context,
      ReferenceInfo reference
  ) throws IllegalArgumentException;

  public static final class DefaultImpls {
    /**
     * Bits 8, 16, 32, 64 and 128 cover extras, callback, tracker, context and reference. Example:
     * mask=96 (32+64) keeps extras and callback but sends with a builder from newSendBuilder and
     * the app context. Bits 1, 2 and 4 are not consulted, so set, id and type always pass through.
     */
    public static void sendSetSticker$default(StickerSender stickerComponent, SetSticker set, String id, StickerEntryPoint type, Map<String, String> extras, SendCallback sendCallback, EventTracker.MessageSendBuilder tracker, Context context, ReferenceInfo reference, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSetSticker");
      }
      stickerComponent.sendSetSticker(set, id, type, (mask & 8) != 0 ? null : extras, (mask & 16) != 0 ? null : sendCallback, (mask & 32) != 0 ? EventTracker.newSendBuilder(BusinessID.SNAIL_IM) : tracker, (mask & 64) != 0 ? AppContext.getContext() : context, (mask & 128) != 0 ? null : reference);
    }
    /**
     * Video stickers take no callback, so the bits shift down: 16 is the tracker, 32 the context
     * and 64 the reference. The same mask 96 here defaults the context and reference instead.
     */
    public static void sendVideoSticker$default(StickerSender stickerComponent, VideoSticker set, String id, StickerEntryPoint type, Map<String, String> extras, final EventTracker.MessageSendBuilder tracker, Context context, ReferenceInfo reference, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendVideoSticker");
      }
      stickerComponent.sendVideoSticker(set, id, type, (mask & 8) != 0 ? null : extras, (mask & 16) != 0 ? EventTracker.newSendBuilder(BusinessID.SNAIL_IM) : tracker, (mask & 32) != 0 ? AppContext.getContext() : context, (mask & 64) != 0 ? null : reference);
    }
    /**
     * Only attachmentComponent (bit 4) and subTitle (bit 8) can default, both to null; set and
     * context are always passed as given.
     */
    public static GifContent getSetStickerTemplate$default(StickerSender stickerComponent, SetSticker set, Context context, AttachmentComponent attachmentComponent, String subTitle, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSetStickerTemplate");
      }
      return stickerComponent.getSetStickerTemplate(set, context, (mask & 4) != 0 ? null : attachmentComponent, (mask & 8) != 0 ? null : subTitle);
    }

    /**
     * The extra message argument at position 4 moves every default up one bit: 16 extras, 32
     * callback, 64 tracker, 128 context, 256 reference. Example: i2=16 sends with null extras and
     * everything else as given.
     */
    public static void sendPreshownStickerItem$default(StickerSender stickerSender, ConsumerContentParam consumerContentParam, String str, StickerEntryPoint stickerEntryPoint, String str2, Map map, SendCallback sendCallback, EventTracker.MessageSendBuilder messageSendBuilder, Context context, ReferenceInfo referenceInfo, int i2, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPreshownStickerItem");
      }
      stickerSender.sendPreshownStickerItem(consumerContentParam, str, stickerEntryPoint, str2, (i2 & 16) != 0 ? null : map, (i2 & 32) != 0 ? null : sendCallback, (i2 & 64) != 0 ? EventTracker.newSendBuilder(BusinessID.SNAIL_IM) : messageSendBuilder, (i2 & 128) != 0 ? AppContext.getContext() : context, (i2 & 256) != 0 ? null : referenceInfo);
    }


  }
}
