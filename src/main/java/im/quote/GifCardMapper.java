/*
 * Builds a quoted-GIF card for a message whose parsed content is a GifContent with a URL, and
 * returns Proceed for anything else. The blur flag comes from the ChatSettings message checker,
 * applied to the referenced message rebuilt from its reference hint. That flag gates the hidden
 * flag, turns animation off and swaps GifClick for an unclickable event. Card size comes from
 * ImageSizeCalculator, and animation from the URL's file extension via formatOf.
 */
package im.quote;

import chat.content.ChatContentParser;
import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.image.ImageSizeCalculator;
import messaging.MessageHelper;
import app.message.ext.MessageExtKt;
import settings.ChatSettings;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.GifContent;
import kotlin.Pair;
import quote.MessageClickEvent;
import quote.QuotedItemUIState;
import quote.media.QuotedGif;
import kotlin.jvm.internal.Intrinsics;
import sticker.util.ImageFormatChecker;

public final class GifCardMapper
    implements ContentMessageInterceptor {

   @Override
   public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      // Parsing returns a BaseContent; a null result or any non-GifContent fails the instanceof
      // below and proceeds.
      BaseContent content = ChatContentParser.parseContent(msg, 5);
      GifContent gifContent = null;
      if (content instanceof GifContent) {
         gifContent = (GifContent) content;
      }
      if (gifContent == null) {
         return InterceptResult.Proceed.instance;
      }

      UrlModel url = gifContent.getUrl();
      // A GIF without a URL model also proceeds, because both the card and formatOf need it.
      if (url == null) {
         return InterceptResult.Proceed.instance;
      }

      int width = gifContent.getWidth();
      int height = gifContent.getHeight();

      // Get the referenced message model for blur status
      ReferenceHint refModel = MessageHelper.getNudgeSource(msg);
      Message2 refMessage;
      // With no reference hint, null is what the checker receives.
      if (refModel != null) {
         refMessage = MessageExtKt.buildMessage(refModel);
      } else {
         refMessage = null;
      }

      ChatSettings.ImServicesCompanion settings = ChatSettings.Companion;
      boolean isBlurred;
      // Either check is enough: shouldBlur false with shouldMask true still gives isBlurred true,
      // and the settings are fetched afresh for each call.
      if (!ChatSettings.ImServicesCompanion.getSettings$default(settings, false, 1, null).getMessageChecker().shouldBlur(refMessage)
            && !ChatSettings.ImServicesCompanion.getSettings$default(settings, false, 1, null).getMessageChecker().shouldMask(refMessage)) {
         isBlurred = false;
      } else {
         isBlurred = true;
      }
      // An unblurred reference is never reported hidden, whatever the helper would return.
      boolean isHidden = isBlurred && MessageHelper.isReferencedMessageHidden(msg);

      // Calculate appropriate size
      Pair<Integer, Integer> dimensions = ImageSizeCalculator.INSTANCE.calculate(width, height);
      // The pair is (width, height); the QuotedGif call below passes height before width.
      int widthForCard = dimensions.component1().intValue();
      int heightForCard = dimensions.component2().intValue();

      // Determine if the image should be animated
      boolean isAnimated = this.isAnimatedImage(isBlurred, gifContent);

      // Create the quoted GIF
      QuotedGif quotedGif = new
            QuotedGif(
            url,
            isAnimated,
            heightForCard,
            widthForCard,
            isBlurred,
            isHidden);

      MessageClickEvent event;
      // Null when the message has no reference info.
      Long refType = msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type : null;
      if (isBlurred) {
         // For blurred GIFs, we use a no-op click event
         event = new MessageClickEvent.UnclickableClick(msg.getRefMsgId(), refType);
      } else {
         event = new MessageClickEvent.GifClick(msg.getRefMsgId(), gifContent, refType);
      }

      // Create and return the UI state
      QuotedItemUIState uiState = new QuotedItemUIState(
            false,
            null,
            quotedGif,
            event,
            3,
            null
      );

      return new InterceptResult.Intercepted<QuotedItemUIState>(uiState);
   }

   /**
    * Determine if a GIF should be animated based on its content type and blur status.
    */
   private boolean isAnimatedImage(boolean isBlur, GifContent gifContent) {

      // A blurred GIF never animates; otherwise the URL's extension must pass the GIF or WebP
      // check, and formatOf may run twice.
      if (isBlur) return false;
      return ImageFormatChecker.isGifFormat(formatOf(gifContent.getUrl())) ||
            ImageFormatChecker.isWebpFormat(formatOf(gifContent.getUrl()));
   }

   /** The image format that the picture's url names (its file extension: "gif", "webp"...), or null. */
   private static String formatOf(UrlModel url) {
      // Prefers the first entry of the URL list and falls back to the uri when the list is null or
      // empty.
      String uri = url.getUrlList() != null && !url.getUrlList().isEmpty() ? url.getUrlList().get(0) : url.getUri();
      if (uri == null) return null;
      int query = uri.indexOf('?');
      String path = query >= 0 ? uri.substring(0, query) : uri;
      // Drops any query, then takes the text after the last dot: img/x.gif?s=1 gives the path
      // img/x.gif and then gif; a path without a dot yields null.
      int dot = path.lastIndexOf('.');
      return dot >= 0 ? path.substring(dot + 1) : null;
   }
}
