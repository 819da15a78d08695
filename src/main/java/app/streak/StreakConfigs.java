/*
 * Provides the streak sticker configuration. getConfig reads the settings entry
 * tt_dm_streak_msg_config as a StreakQuadeMex, falling back to DEFAULT_CONFIG. A Kotlin lazy
 * computes it on the first call and returns the cached object afterwards.
 */
package app.streak;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.functions.Function0;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SettingsKey
public final class StreakConfigs {

  public static final StreakConfigs INSTANCE = new StreakConfigs();

  /**
   * Mask 2047 sets all eleven low bits, so every field takes the built-in default of the mask
   * constructor.
   */
  public static final StreakQuadeMex DEFAULT_CONFIG = new StreakQuadeMex(null, null, null, null, null, 0, 0, 0, 0, null, null, 2047, null);
  private static final Lazy configLazy = LazyKt.lazy(StreakConfigLoader.INSTANCE);

  private StreakConfigs() {
  }

  public static final StreakQuadeMex getConfig() {
    return (StreakQuadeMex) configLazy.getValue();
  }


  static final class StreakConfigLoader extends Lambda<StreakQuadeMex> implements kotlin.jvm.functions.Function0<StreakQuadeMex> {
    public static final StreakConfigLoader INSTANCE = new  StreakConfigLoader();
    StreakConfigLoader() {
      super(0);
    }

    @Override
    public final StreakQuadeMex invoke() {
      StreakQuadeMex config = SettingsManager.getInstance()
          .getValue("tt_dm_streak_msg_config", StreakQuadeMex.class, DEFAULT_CONFIG);
      // Covers a null result from getValue. Because the lazy caches the result, later settings
      // changes are not seen.
      if (config == null) {
        config = DEFAULT_CONFIG;
      }
      Intrinsics.checkNotNullExpressionValue(config, "SettingsManager.getInsta…ss.java) ?: DEFAULT_GROUP");
      return config;
    }
  }


}
