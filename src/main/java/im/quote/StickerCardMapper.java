/*
 * Builds a static sticker card for a reply whose reference type is 5, using the platform resource
 * that the service returns for the referenced message. The message is rebuilt from its reference
 * hint and passed to getCommonResource. When that resource carries a giphy message, its static
 * URL, size and flip flag produce a non-animated QuotedGif. If the URL cannot be converted, a
 * sticker placeholder is used instead. Every card built here is unclickable, and all other cases
 * return Proceed.
 */
package im.quote;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.image.ImageSizeCalculator;
import app.quavoria.QuavoRiaCommonResource;
import app.quavoria.QuavoRiaGiphyMessage;
import messaging.MessageHelper;
import app.message.ext.MessageExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import kotlin.Pair;
import im.fresco.FrescoUtils;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.media.QuotedGif;
import kotlin.jvm.internal.Intrinsics;
import service.locator.ServiceLocator;

public final class StickerCardMapper
    implements ContentMessageInterceptor {
   /**
    * Looked up once from the ServiceLocator at construction and reused by each intercept.
    */
   private final IQuavoRiaPlatformService quavoRiaService;


   public StickerCardMapper() {
      this.quavoRiaService = ServiceLocator.instance().get(IQuavoRiaPlatformService.class);
   }

   @Override
   public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      ReferenceInfo referenceInfo = msg.getReferenceInfo();
      Long refMessageType;
      boolean isStickerReference;
      // The long is narrowed to int before the comparison, so only its low 32 bits must equal 5;
      // missing reference info or a null type gives false.
      if (referenceInfo != null && (refMessageType = referenceInfo.ref_message_type) != null
            && (int) refMessageType.longValue() == 5) {
         isStickerReference = true;
      } else {
         isStickerReference = false;
      }

      if (!isStickerReference) {
         return InterceptResult.Proceed.instance;
      }

      ReferenceHint refModel = MessageHelper.getNudgeSource(msg);
      // Null when there is no hint, and the service then receives null.
      Message2 refMessage = refModel != null ? MessageExtKt.buildMessage(refModel) : null;

      QuavoRiaCommonResource resource = this.quavoRiaService.getCommonResource(refMessage);

      QuavoRiaGiphyMessage giphyMessage;
      if (resource != null) {
         giphyMessage = resource.getGiphyMessage();
      } else {
         giphyMessage = null;
      }

      if (resource != null && giphyMessage != null) {
         Boolean needImageFlipValue = resource.getNeedImageFlip();
         // A missing flip flag counts as false.
         boolean needImageFlip = needImageFlipValue != null ? needImageFlipValue.booleanValue() : false;
         UrlModel urlModel = FrescoUtils.toUrlModel(giphyMessage.getStaticUrl());
         ImageSizeCalculator calculator = ImageSizeCalculator.INSTANCE;
         Integer widthValue = giphyMessage.getWidth();
         // A missing width or height becomes 0 before sizing.
         int width = widthValue != null ? widthValue.intValue() : 0;
         Integer heightValue = giphyMessage.getHeight();
         Pair<Integer, Integer> size = calculator.calculate(width, heightValue != null ? heightValue.intValue() : 0);
         int cardWidth = size.component1().intValue();
         int cardHeight = size.component2().intValue();
         // A null UrlModel from FrescoUtils yields the sticker placeholder; otherwise animation
         // and blur are false, needImageFlip fills the last argument, and height comes before
         // width.
         QuotedContent quotedContent = urlModel == null ? QuotedContent.PlaceholderType.STICKER.toPlaceholder()
               : new QuotedGif(urlModel, false, cardHeight, cardWidth, false, needImageFlip);

         // Get the ref message type
         Long refType = msg.getReferenceInfo() != null ?
               msg.getReferenceInfo().ref_message_type :
               null;

         MessageClickEvent.UnclickableClick event = new MessageClickEvent.UnclickableClick(
               msg.getRefMsgId(),
               refType
         );

         QuotedItemUIState uiState = new QuotedItemUIState(
               false,
               null,
               quotedContent,
               event,
               3,
               null
         );

         return new InterceptResult.Intercepted<>(uiState);
      }
      // Reached when there is no resource or the resource has no giphy message.
      return InterceptResult.Proceed.instance;
   }



}
