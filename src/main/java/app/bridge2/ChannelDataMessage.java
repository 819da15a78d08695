/*
 * Carries a channel name and a data message name. It builds an instance from bridge parameters
 * only when both are present and non-empty.
 */
package app.bridge2;

import bridgeparams.BridgeParams;
import bridgeparams.BridgeParamExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDataMessage {
   public static final ChannelDataMessage.Companion Companion = new ChannelDataMessage.Companion((DefaultConstructorMarker)null);
   private final String channel;
   private final String dataMessageName;

   public ChannelDataMessage(String channel, String dataMessageName) {
      Intrinsics.checkParameterIsNotNull(channel, "channel");
      Intrinsics.checkParameterIsNotNull(dataMessageName, "dataMessageName");
      this.channel = channel;
      this.dataMessageName = dataMessageName;
   }

   public final String getChannel() {
      return this.channel;
   }

   public final String getDataMessageName() {
      return this.dataMessageName;
   }

   public static final class Companion {
      /**
       * Returns null when params is null or when either field is empty. For example, channel "a"
       * with an empty dataMessageName yields null, and only two non-empty strings produce a
       * message.
       */
      public final ChannelDataMessage fromMap(BridgeParams params) {
         ChannelDataMessage message = null;
         if (params != null) {
            // A missing key falls back to optString's default for these arguments. The result is
            // then judged by its length, so an empty string counts the same as an absent one.
            String channel = BridgeParamExtensions.optString(params, "channel", (String)null, 2, (Object)null);
            String dataMessageName = BridgeParamExtensions.optString(params, "dataMessageName", (String)null, 2, (Object)null);
            if (channel.length() != 0) {
               if (dataMessageName.length() != 0) {
                  message = new ChannelDataMessage(channel, dataMessageName);
               }
            }
         }

         return message;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
