/*
 * A singleton exposing a map from string keys to float sampling rates, read once through a Kotlin
 * lazy holder on the first getConfig call. The nested config type holds the map from the
 * sampling_rate_map key. When its mask or no-argument constructor asks for defaults, it falls back
 * to four built-in entries, each with rate 1.0.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SettingsKey
public final class ImageCacheSizeSettings {
  public static final ImageCacheSizeSettings instance = new ImageCacheSizeSettings();

  /**
   * Mask 1 selects the four built-in entries.
   */
  public static final ImageCacheSizeConfig defaultConfig = new ImageCacheSizeConfig(null, 1, null);

  private static final Lazy<ImageCacheSizeConfig> configDelegate = LazyKt.lazy(ImageCacheSizeLoader.instance);

  public final ImageCacheSizeConfig getDefaultConfig() {
    return defaultConfig;
  }

  public final ImageCacheSizeConfig getConfig() {
    return configDelegate.getValue();
  }

  private ImageCacheSizeSettings() {}

  /**
   * Marked Serializable, so Java serialization of a config also requires the map it holds to be
   * serializable.
   */
  public static final class ImageCacheSizeConfig implements Serializable {
    @SerializedName("sampling_rate_map")
    private final Map<String, Float> sampRateMap;

    public ImageCacheSizeConfig(Map<String, Float> sampRateMap) {
      Intrinsics.checkNotNullParameter(sampRateMap, "sampRateMap");
      this.sampRateMap = sampRateMap;
    }

    public final Map<String, Float> getSampRateMap() {
      return this.sampRateMap;
    }

    public ImageCacheSizeConfig(Map map, int mask, DefaultConstructorMarker marker) {
      // mapOf keeps entries in the order written, so iteration starts at sticker_ and ends with
      // the last pair listed.
      this((mask & 1) != 0 ? MapsKt.mapOf(TuplesKt.to("sticker_", 1.0F), TuplesKt.to("photo-message-template", 1.0F), TuplesKt.to("video-message-template", 1.0F), TuplesKt.to("AwemeCoverManager:MsgCover", 1.0F)) : map);
    }

    public ImageCacheSizeConfig() {
      this((Map)null, 1, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ImageCacheSizeConfig)) return false;
      ImageCacheSizeConfig otherConfig = (ImageCacheSizeConfig)other;
      // Maps compare entry by entry regardless of order, so two configs match when they hold the
      // same keys mapped to equal Float values.
      if (!Intrinsics.areEqual(this.sampRateMap, otherConfig.sampRateMap)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return this.sampRateMap.hashCode();
    }

    @Override
    public String toString() {
      return "IMImageCacheSizeConfig(sampRateMap=" + this.sampRateMap + ")";
    }
  }
}
