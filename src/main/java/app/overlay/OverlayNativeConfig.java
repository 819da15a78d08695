/*
 * Immutable, serializable overlay settings that Gson reads from background_style_type, close_text
 * and auto_play, with value-based equals, hashCode and toString over those three fields. The
 * no-argument constructor goes through the mask constructor with all three default bits set,
 * giving style 0, an empty close text and autoplay off.
 */
package app.overlay;

import java.io.Serializable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayNativeConfig implements Serializable {
   public static final Companion Companion = new OverlayNativeConfig.Companion(null);
   @SerializedName("background_style_type")
   private final int backgroundStyleType;
   @SerializedName("close_text")
   private final String closeText;
   @SerializedName("auto_play")
   private final boolean autoPlay;

   public OverlayNativeConfig(final int backgroundStyleType, final String closeText, final boolean autoPlay) {
      Intrinsics.checkNotNullParameter(closeText, "closeText");
      this.backgroundStyleType = backgroundStyleType;
      this.closeText = closeText;
      this.autoPlay = autoPlay;
   }

   // bits of mask select the default for each argument
   public OverlayNativeConfig(int backgroundStyleType, String closeText, boolean autoPlay, int mask, DefaultConstructorMarker marker) {
      // Each set bit replaces one argument with its default: bit 1 the style (0), bit 2 the close
      // text (""), bit 4 autoplay (false). Example: mask 2 keeps the given style and autoplay but
      // uses an empty close text.
      this((mask & 1) != 0 ? 0 : backgroundStyleType, (mask & 2) != 0 ? "" : closeText, (mask & 4) != 0 ? false : autoPlay);
   }

   public OverlayNativeConfig() {
      // Mask 7 sets all three bits, so the null close text passed here is never used.
      this(0, (String)null, false, 7, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof OverlayNativeConfig)) {
         return false;
      } else {
         OverlayNativeConfig other = (OverlayNativeConfig)obj;
         if (this.backgroundStyleType != other.backgroundStyleType) {
            return false;
         } else if (!Intrinsics.areEqual(this.closeText, other.closeText)) {
            return false;
         } else {
            return this.autoPlay == other.autoPlay;
         }
      }
   }

   @Override
   public int hashCode() {
      int styleType = this.backgroundStyleType;
      int closeTextHash = this.closeText.hashCode();
      boolean autoPlayValue = this.autoPlay;
      byte one = 1;
      byte autoPlayBit;
      // The boolean contributes 1 when true and 0 when false.
      if (autoPlayValue) {
         autoPlayBit = 1;
      } else {
         autoPlayBit = 0;
      }

      int autoPlayHash;
      if (autoPlayBit != 0) {
         autoPlayHash = one;
      } else {
         autoPlayHash = autoPlayBit;
      }

      // Combines the same three fields that equals compares, in declaration order with multiplier
      // 31, so equal objects get equal hashes.
      return (CompatHelper.identityInt(styleType) * 31 + closeTextHash) * 31 + autoPlayHash;
   }

   @Override
   public String toString() {
      return "OverlayNativeConfig(backgroundStyleType=" + this.backgroundStyleType + ", closeText=" + this.closeText + ", autoPlay=" + this.autoPlay + ')';
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
