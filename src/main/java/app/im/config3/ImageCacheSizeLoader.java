/*
 * Supplies the sampling-rate config for the lazy holder in ImageCacheSizeSettings.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;

import app.im.config3.ImageCacheSizeSettings.ImageCacheSizeConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ImageCacheSizeLoader extends Lambda<ImageCacheSizeConfig> implements Function0<ImageCacheSizeConfig> {
  public static final ImageCacheSizeLoader instance = new ImageCacheSizeLoader();

  ImageCacheSizeLoader() {
    super(0);
  }

  @Override
  public final ImageCacheSizeConfig invoke() {
    // A null result from the settings call is replaced by getDefaultConfig, which returns the same
    // static default that was passed in as the fallback argument.
    ImageCacheSizeConfig config = SettingsManager.d().j("im_img_perf_evt_samp_rate_config", ImageCacheSizeConfig.class, ImageCacheSizeSettings.defaultConfig);
    return config == null ? ImageCacheSizeSettings.instance.getDefaultConfig() : config;
  }
}
