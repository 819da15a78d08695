/*
 * Reads audio state through one lazily fetched AudioManager shared by all methods: the music
 * stream's maximum volume (cached after its first read), a stream's current volume, that volume as
 * a rounded fraction of the maximum, and an integer code for the output route. Each public method
 * first calls initAudioManager and returns its own fallback when that reports no manager.
 */
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import java.math.BigDecimal;

import app.meta.AppContext;
import device.DeviceInfo;

public class AudioUtils {

  private static final boolean debugEnabled = DeviceInfo.isDebug();
  private static int cachedMaxVolume = -1;
  private static int cachedVolume = -1;
  private static String cachedDeviceName = "";

  private static AudioManager audioManager;
  private static boolean hasCachedVolume = false;
  private static long lastCheckTime = 0L;
  private static int streamType = AudioManager.STREAM_MUSIC;
  private static long lastVolumeTime = 0L;


  /**
   * 获取最大音量
   *
   * @param context context
   * @return 数值型，音量大小
   */
  public static int getMaxVolume(Context context) {
    if (initAudioManager(context)) {
      return -1;
    }
    // Negative means not yet read; the first read is then kept for the rest of the process.
    if (cachedMaxVolume < 0) {
        cachedMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
    return cachedMaxVolume;
  }

    public static int getVolume(Context context, int stream) {
        if (initAudioManager(context)) {
            return -1;
        }

        try {
            return audioManager.getStreamVolume(stream);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Checks output devices in array order, and the first one whose type is listed decides the
     * code. 3 means there is no manager or no device array, and 0 means no device matched. Before
     * API 23 the wired-headset and Bluetooth flags decide instead.
     */
    public static int getAudioOutputType() {
        if (initAudioManager(AppContext.INSTANCE.getContext())) {
            return 3;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(2);
            if (audioDeviceInfos == null) {
                return 3;
            }

            for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
                int type = audioDeviceInfo.getType();
                if (type == 3 || type == 4) {
                    return 4;
                }

                if (type == 22) {
                    return 5;
                }

                if (type == 7 || type == 8) {
                    return 2;
                }
            }

            return 0;
        }

        if (audioManager.isWiredHeadsetOn()) {
            return 4;
        }

        if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
            return 2;
        }

        return 0;
    }


  /**
   * Returns true when no manager is available. A failed lookup leaves audioManager null, so the
   * next call tries again.
   */
  private static boolean initAudioManager(Context context) {
    if (audioManager == null) {
      try {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      } catch (Exception e) {
        if (debugEnabled) {
          Log.e("AudioUtils", "", e);
        }
      }
    }
    return audioManager == null;
  }

  /**
   * 获取当前音量百分比
   *
   * @return double 当前音量大小
   */
  public static double getVolumeRatio() {
    return computeVolumeRatio(2);
  }

  private static double computeVolumeRatio(int precision) {
    double result = 0;
    if (initAudioManager(AppContext.INSTANCE.getContext())) {
      return 0;
    }
    try {
      if (cachedMaxVolume < 0) {
        cachedMaxVolume = AudioUtils.getMaxVolume(AppContext.INSTANCE.getContext());
      }
      if (cachedVolume < 0 || !hasCachedVolume) {
        cachedVolume = AudioUtils.getVolume(AppContext.INSTANCE.getContext(), AudioManager.STREAM_MUSIC);
      }
      // Example: volume 7 of maximum 15 gives 0.4666…, which HALF_UP rounding at precision 2 turns
      // into 0.47.
      result = 1.0 * cachedVolume / cachedMaxVolume;
      result = new BigDecimal(result).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    } catch (Exception ignored) {
    }
    return result;
  }
}
