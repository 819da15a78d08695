/*
 * Gson-mapped camera tuning values: SerializedName binds each field to a JSON key, and each field
 * starts from the initializer shown, so a key missing from the JSON keeps that default. The timing
 * values are longs, while intensity, transition duration and blur radius are floats. Each getter
 * returns its field as stored.
 */
package camera.settings;

import com.google.gson.annotations.SerializedName;

public final class CameraTuningSettings {
  @SerializedName("enable_wide_angle")
  private boolean enableWideAngle = true;

  @SerializedName("load_frame_timeout")
  private long loadFrameTimeout = 400L;

  @SerializedName("switch_shot_screen_timeout")
  private long switchShotScreenTimeout = 150L;

  /**
   * This field has no initializer, so it stays 0 unless the JSON supplies the key.
   */
  @SerializedName("switch_blur_duration_after_frame")
  private long switchBlurDurationAfterFrame;

  @SerializedName("flash_on_shoot_delay")
  private long flashOnShootDelay = 800L;

  @SerializedName("filter_intensity")
  private float filterIntensity = 1.0F;

  /**
   * How long the filter pager's switch animation runs, in milliseconds.
   */
  @SerializedName("filter_transition_duration")
  private float transitionDuration = 300.0F;
  /**
   * This radius is bound to msg_last_frame_blur_radius and defaults to 20.0 when that key is
   * absent.
   */
  @SerializedName("msg_last_frame_blur_radius")
  private float msgLastFrameBlurRadius = 20.0F;

  public final boolean isWideAngleEnabled() {
    return this.enableWideAngle;
  }

  public final long getLoadFrameTimeout() {
    return this.loadFrameTimeout;
  }

  public final long getSwitchShotScreenTimeout() {
    return this.switchShotScreenTimeout;
  }

  public final long getSwitchBlurDurationAfterFrame() {
    return this.switchBlurDurationAfterFrame;
  }

  public final long getFlashOnShootDelay() {
    return this.flashOnShootDelay;
  }

  public final float getTransitionDuration() {
    return this.transitionDuration;
  }

  public final float getFilterIntensity() {
    return this.filterIntensity;
  }
}
