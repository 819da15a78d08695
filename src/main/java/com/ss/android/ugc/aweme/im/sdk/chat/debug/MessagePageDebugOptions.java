/*
 * Holds debug switches for the message page, read as booleans from a Keva repo, plus a helper that
 * stamps a conversation rank update rule onto a message body. A single instance is created in the
 * static block together with two lazy delegates, so the shared repo is opened only when something
 * first reads it. Each $default static uses either the caller's repo or, when bit 0 of its mask is
 * set, the shared one, and then calls the instance method. isDebugMode returns false, so the two
 * checks gated by it return false whatever the repo holds.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.debug;

import kotlin.text.StringsKt;

import com.bytedance.im.core.proto.ConvRankUpdateRule;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.ss.android.ugc.aweme.utils.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePageDebugOptions implements IMessagePageDebugOptions {
   public static final MessagePageDebugOptions INSTANCE;
   private static final Lazy contactList$delegate;
   private static final Lazy kevaRepo$delegate;

   public final boolean isDebugMode() {
      return false;
   }

   private final Keva getKevaRepo() {
      return (Keva)kevaRepo$delegate.getValue();
   }

   /**
    * Reads the flag with no debug-mode gate, so a stored true is returned as is; an absent key
    * gives false.
    */
   public final boolean isVideoStickerRetryForced(Keva keva) {
      Intrinsics.checkNotNullParameter(keva, "keva");
      return keva.getBoolean("force_video_sticker_retry", false);
   }

   // Bit 0 of the mask makes the call use the shared debug repo.
   public static boolean isVideoStickerRetryForced$default(MessagePageDebugOptions options, Keva keva, int mask, Object marker) {
      if ((mask & 1) != 0) {
         keva = options.getKevaRepo();
         // Throws if the lazily opened repo is null, before it reaches the instance method.
         Intrinsics.checkNotNullExpressionValue(keva, "kevaRepo");
      }

      return options.isVideoStickerRetryForced(keva);
   }

   public final boolean isIgnoreRankPrefixEnabled(Keva keva) {
      Intrinsics.checkNotNullParameter(keva, "keva");
      // The && short-circuits, so with debug mode off the repo is never read.
      return this.isDebugMode() && keva.getBoolean("enable_ignore_rank_prefix", false);
   }

   // Bit 0 of the mask makes the call use the shared debug repo.
   public static boolean isIgnoreRankPrefixEnabled$default(MessagePageDebugOptions options, Keva keva, int mask, Object marker) {
      if ((mask & 1) != 0) {
         keva = options.getKevaRepo();
         Intrinsics.checkNotNullExpressionValue(keva, "kevaRepo");
      }

      return options.isIgnoreRankPrefixEnabled(keva);
   }

   /**
    * Returns the body untouched when it already carries a rule. Otherwise it parses the content as
    * TextContent JSON and returns a rebuilt copy with the chosen rule, or null when the content
    * does not parse or has no text.
    */
   public final MessageBody withRankUpdateRule(MessageBody body) {
      Intrinsics.checkNotNullParameter(body, "body");
      if (body.conv_rank_update_rule != null) {
         return body;
      } else {
         MessageBody result = null;
         // Stays null when no marker matches, and the copy is then built with a null rule.
         ConvRankUpdateRule rule = null;
         String content = body.content;

         TextContent parsed = JsonUtils.fromJson(content, TextContent.class);
         if (parsed != null) {
            String text = parsed.getText();
            if (text != null) {
               // A marker in the text picks which rank update to ignore.
               if (StringsKt.contains(text, "igs", false)) {
                  rule = ConvRankUpdateRule.IgnoreSenderRankUpdate;
               } else if (StringsKt.contains(text, "iga", false)) {
                  rule = ConvRankUpdateRule.IgnoreAllRankUpdate;
               } else if (StringsKt.contains(text, "igr", false)) {
                  rule = ConvRankUpdateRule.IgnoreReceiverRankUpdate;
               }

               // Copies each listed field from the original into a new builder and sets only the
               // rule, leaving the input body's fields unchanged.
               result = (new MessageBody.Builder()).conversation_id(body.conversation_id).conversation_type(body.conversation_type).server_message_id(body.server_message_id).index_in_conversation(body.index_in_conversation).conversation_short_id(body.conversation_short_id).message_type(body.message_type).sender(body.sender).content(body.content).ext(body.ext).create_time(body.create_time).version(body.version).status(body.status).order_in_conversation(body.order_in_conversation).sec_sender(body.sec_sender).property_list(body.property_list).user_profile(body.user_profile).index_in_conversation_v2(body.index_in_conversation_v2).reference_info(body.reference_info).index_in_conversation_v1(body.index_in_conversation_v1).content_pb(body.content_pb).scene(body.scene).conv_rank_update_rule(rule).build();
            }
         }

         return result;
      }
   }

   public final boolean isMsgLongClickForced(Keva keva) {
      Intrinsics.checkNotNullParameter(keva, "keva");
      // Gated by debug mode like isIgnoreRankPrefixEnabled, so it returns false as long as
      // isDebugMode does.
      return this.isDebugMode() && keva.getBoolean("force_enable_msg_long_click_interaction", false);
   }

   // Bit 0 of the mask makes the call use the shared debug repo.
   public static boolean isMsgLongClickForced$default(MessagePageDebugOptions options, Keva keva, int mask, Object marker) {
      if ((mask & 1) != 0) {
         keva = options.getKevaRepo();
         Intrinsics.checkNotNullExpressionValue(keva, "kevaRepo");
      }

      return options.isMsgLongClickForced(keva);
   }

   /**
    * Private, so the static block creates the only instance.
    */
   private MessagePageDebugOptions() {
   }

   static {
      MessagePageDebugOptions instance = new MessagePageDebugOptions();

      INSTANCE = instance;
      contactList$delegate = LazyKt.lazy(ContactListFactory.INSTANCE);
      // Neither delegate runs its factory here; the contact list and the Keva repo are created on
      // first read.
      kevaRepo$delegate = LazyKt.lazy(KevaRepoFactory.INSTANCE);
   }

   @ServiceImpl
   public static final class Service implements IMessagePageDebugOptions {
      private final MessagePageDebugOptions options;

      public Service() {
         this.options = MessagePageDebugOptions.INSTANCE;
      }
   }
}
