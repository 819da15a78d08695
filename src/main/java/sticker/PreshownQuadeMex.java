/*
 * Source of preshown sticker configuration: a default config and a current config, a preshown
 * flag, a version and an adjustable maximum count. It also offers two asynchronous lookups that
 * take a Kotlin Continuation and return either their result or the coroutine suspension marker.
 * DefaultImpls fills omitted arguments from a bitmask before delegating to the instance.
 */
package sticker;

import app.sticker.preshown.PreshownStickerActionMetaData;
import app.sticker.preshown.PreshownStickerMetaData;

import kotlin.coroutines.Continuation;

import consumerrequest.PreshownStickerConfig;
import app.sticker.preshown.PreshownConfigResponse;
import app.sticker.preshown.PreshownScoreResponse;

public interface PreshownQuadeMex {

  PreshownStickerConfig getDefaultConfig();

  PreshownStickerConfig getConfig();

  boolean isPreshown();

  long getVersion();

  int getMaxCount();

  void setMaxCount(int count);

  Object getPreshownQuadeMexAsync(PreshownStickerMetaData preshownStickerMetaData, PreshownStickerConfig consumerRequestParam, boolean z, Continuation<? super PreshownConfigResponse> continuation);

  boolean isScoreEnabled();

  Object getPreshownStickerScoreConfigAsync(PreshownStickerActionMetaData preshownStickerActionMetaData, PreshownStickerConfig consumerRequestParam, boolean z, Continuation<? super PreshownScoreResponse> continuation);

  public static final class DefaultImpls {
    /**
     * Bit 2 of i2 means the config was omitted, and it is replaced by getDefaultConfig(); bit 4
     * resets z to false. Example: i2=6 fills both, while i2=0 passes every argument through
     * unchanged. A non-null obj throws, so these defaults cannot be used from a super call.
     */
    public static Object getPreshownQuadeMexAsync$default(PreshownQuadeMex preshownQuadeMex, PreshownStickerMetaData preshownStickerMetaData, PreshownStickerConfig consumerRequestParam, boolean z, Continuation continuation, int i2, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPreshownQuadeMexAsync");
      }
      if ((i2 & 2) != 0) {
        consumerRequestParam = preshownQuadeMex.getDefaultConfig();
      }
      if ((i2 & 4) != 0) {
        z = false;
      }
      return preshownQuadeMex.getPreshownQuadeMexAsync(preshownStickerMetaData, consumerRequestParam, z, continuation);
    }

    public static Object getPreshownStickerScoreConfigAsync$default(PreshownQuadeMex preshownQuadeMex, PreshownStickerActionMetaData preshownStickerActionMetaData, PreshownStickerConfig consumerRequestParam, boolean z, Continuation continuation, int i2, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPreshownStickerScoreConfigAsync");
      }
      if ((i2 & 2) != 0) {
        // Unlike the preshown lookup, the score lookup takes its default config from getConfig(),
        // not getDefaultConfig().
        consumerRequestParam = preshownQuadeMex.getConfig();
      }
      if ((i2 & 4) != 0) {
        z = false;
      }
      return preshownQuadeMex.getPreshownStickerScoreConfigAsync(preshownStickerActionMetaData, consumerRequestParam, z, continuation);
    }
  }
}
