/*
 * Turns image-load failures into short type labels and one-line descriptions, picks a reporting
 * sampler for a scene, and reads or writes a thumbnail-loaded flag on chat messages. The public
 * methods delegate to private helpers. String classification runs through parseUrlErrorType, which
 * may call extractCronetStatus and simplifyErrorMessage, with containsText guarding every
 * class-name match. getScaleForScene reads a rate map from ImageCacheSizeSettings, and
 * buildSampler turns that rate into a ReportingConfig. The thumbnail state rests on the
 * is_cover_success_loaded entry in a message's local extension map, which computeThumbnailState
 * may write back through MessageOperator.
 */
package im.fresco;

import com.bytedance.im.core.internal.utils.LogMessage;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.MessageOperator;
import app.im.config3.ImageCacheSizeSettings;
import neterror.NetworkException;
import tracing.ReportingConfig;

import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Map;

public final class FrescoErrorUtilsKt {
  public static final String getSimpleErrorMessage(String errorMessage) {
    return simplifyErrorMessage(errorMessage);
  }

  public static final String describeError(Throwable throwable, String url) {
    return describeErrorWithUrl(throwable, url);
  }

  public static final ReportingConfig createSampler(String urlType, String scene) {
    return buildSampler(urlType, scene);
  }

  public static final String getUrlErrorType(String url) {
    return parseUrlErrorType(url);
  }

  public static final String getThrowableType(Throwable throwable) {
    return classifyThrowable(throwable);
  }

  public static final int getThumbnailState(Message2 msg, boolean shouldCheckCover) {
    return computeThumbnailState(msg, shouldCheckCover);
  }

  /**
   * Yields 0, 1 or -1. The original message's own flag is checked first: if set, the result is 0
   * whatever shouldCheckCover says. Without the cover check the result is -1; with it, 0 when the
   * cover message's flag is true and 1 otherwise.
   */
  private static final int computeThumbnailState(Message2 originalMsg, boolean shouldCheckCover) {
    boolean loaded = isThumbnailLoaded(originalMsg);
    int state = 0;
    if (loaded) {
      return 0;
    }
    if (shouldCheckCover) {
      BusinessID businessId = BusinessID.SNAIL_IM;
      // The cover is looked up under BusinessID.SNAIL_IM with the original message's id; a null
      // result leaves loaded false and so gives state 1.
      Message2 coverMessage = MessageOperator.forBusiness(businessId).getMessageById(originalMsg.getMsgId());
      if (coverMessage != null) {
        loaded = isThumbnailLoaded(coverMessage);
      } else {
        loaded = false;
      }
      // Runs only when a cover exists but is not flagged: the flag is written into both messages'
      // local maps, and only the cover is persisted through updateMessage. The local loaded stays
      // false, so this call still returns 1.
      if (!loaded && coverMessage != null) {
        Map<String, String> localExt = originalMsg.getLocalExt();
        localExt.put("is_cover_success_loaded", "true");
        MessageOperator operator = MessageOperator.forBusiness(businessId);
        LogMessage reason = new LogMessage("mark this msg's thumbnail has been loaded successfully");
        Map<String, String> coverLocalExt = coverMessage.getLocalExt();
        coverLocalExt.put("is_cover_success_loaded", "true");
        operator.updateMessage(reason, coverMessage, null);
      }
    }

    if (!shouldCheckCover) {
      state = -1;
    } else if (!loaded) {
      state = 1;
    }
    return state;
  }

  /**
   * Checks run top to bottom and the first instanceof match wins, so a subclass of a listed type
   * gets that type's label. Only NetworkException and HttpResponseException add a code, e.g.
   * status 404 gives "HttpResponseException: 404".
   */
  private static final String classifyThrowable(Throwable throwable) {
    String type;
    if (throwable == null) {
      type = "NullThrowable";
    } else if (throwable instanceof NetworkException) {
      type = "CronetIOException: " + ((NetworkException) throwable).getErrorCode();
    } else if (throwable instanceof MalformedURLException) {
      type = "MalformedURLException";
    } else if (throwable instanceof IllegalArgumentException) {
      type = "IllegalArgumentException";
    } else if (throwable instanceof IllegalStateException) {
      type = "IllegalStateException";
    } else if (throwable instanceof OutOfMemoryError) {
      type = "OutOfMemoryError";
    } else if (throwable instanceof UnsatisfiedLinkError) {
      type = "UnsatisfiedLinkError";
    } else if (throwable instanceof qj.HttpResponseException) {
      type = "HttpResponseException: " + ((qj.HttpResponseException) throwable).getStatusCode();
    } else if (throwable instanceof qj.NetworkNotAvailableException) {
      type = "NetworkNotAvailabeException";
    } else if (throwable instanceof com.facebook.imagepipeline.decoder.DecodeException) {
      type = "DecodeException";
    } else if (throwable instanceof com.facebook.imagepipeline.memory.BasePool.InvalidValueException) {
      type = "InvalidValueException";
    } else if (throwable instanceof com.facebook.imagepipeline.memory.BasePool.InvalidSizeException) {
      type = "InvalidSizeException";
    } else if (throwable instanceof com.facebook.imagepipeline.memory.BasePool.SizeTooLargeException) {
      type = "SizeTooLargeException";
    } else if (throwable instanceof com.facebook.imagepipeline.memory.BasePool.PoolSizeViolationException) {
      type = "PoolSizeViolationException";
    } else {
      // Anonymous and local classes have no canonical name, so getName supplies the binary name
      // instead.
      type = throwable.getClass().getCanonicalName();
      if (type == null) {
        type = throwable.getClass().getName();
      }
    }
    return type;
  }

  /**
   * Classifies a message or stack-trace string by searching it for known class names. Null or
   * empty input returns null. Matches are tried in order and the first wins; with no match the
   * text is shortened by simplifyErrorMessage.
   */
  private static final String parseUrlErrorType(String rawUrlString) {
    boolean isEmpty = "".equals(rawUrlString);
    String errorType = null;
    if (!isEmpty && rawUrlString != null) {
      // This case-sensitive search comes before all class-name checks, so such text is labelled
      // UrlExpiredException even when it also names another exception.
      if (kotlin.text.StringsKt.contains(rawUrlString, "UrlExpireCheckUtils", false)) {
        errorType = "UrlExpiredException";
      } else if (containsText(rawUrlString, NetworkException.class.getCanonicalName())) {
        String cronetStatus = extractCronetStatus(rawUrlString);
        // An extracted status of exactly "0" falls back to the shortened message; any other
        // extracted text, even a non-numeric one, is appended after "CronetIOException: ".
        errorType = "0".equals(cronetStatus) ? simplifyErrorMessage(rawUrlString) : "CronetIOException: " + cronetStatus;
      } else {
        errorType = containsText(rawUrlString, MalformedURLException.class.getCanonicalName()) ? "MalformedURLException"
            : containsText(rawUrlString, IllegalArgumentException.class.getCanonicalName()) ? "IllegalArgumentException"
            : containsText(rawUrlString, IllegalStateException.class.getCanonicalName()) ? "IllegalStateException"
            : containsText(rawUrlString, OutOfMemoryError.class.getCanonicalName()) ? "OutOfMemoryError"
            : containsText(rawUrlString, UnsatisfiedLinkError.class.getCanonicalName()) ? "UnsatisfiedLinkError"
            : containsText(rawUrlString, qj.HttpResponseException.class.getCanonicalName()) ? "HttpResponseException"
            : containsText(rawUrlString, qj.NetworkNotAvailableException.class.getCanonicalName()) ? "NetworkNotAvailabeException"
            : containsText(rawUrlString, com.facebook.imagepipeline.decoder.DecodeException.class.getCanonicalName()) ? "DecodeException"
            : containsText(rawUrlString, com.facebook.imagepipeline.memory.BasePool.InvalidValueException.class.getCanonicalName()) ? "InvalidValueException"
            : containsText(rawUrlString, com.facebook.imagepipeline.memory.BasePool.InvalidSizeException.class.getCanonicalName()) ? "InvalidSizeException"
            : containsText(rawUrlString, com.facebook.imagepipeline.memory.BasePool.SizeTooLargeException.class.getCanonicalName()) ? "SizeTooLargeException"
            : containsText(rawUrlString, com.facebook.imagepipeline.memory.BasePool.PoolSizeViolationException.class.getCanonicalName()) ? "PoolSizeViolationException"
            : simplifyErrorMessage(rawUrlString);
      }
    }
    return errorType;
  }

  /**
   * For "net error at CronetUrlRequest failed, code 7" the result is "CronetUrlRequest failed";
   * for "timeout, retry" it is "timeout"; text with neither marker nor comma comes back unchanged.
   * Null or empty input returns null.
   */
  private static final String simplifyErrorMessage(String rawErrorMessage) {
    if (rawErrorMessage != null && !"".equals(rawErrorMessage)) {
      if (containsText(rawErrorMessage, "statusCode: 403")) {
        return "CronetIOException: 403";
      } else if (containsText(rawErrorMessage, "statusCode: 404")) {
        return "CronetIOException: 404";
      } else if (kotlin.text.StringsKt.contains(rawErrorMessage, "CronetUrlRequest", false)) {
        String trimmed = kotlin.text.StringsKt.drop(rawErrorMessage, kotlin.text.StringsKt.indexOf(rawErrorMessage, "CronetUrlRequest", 0, false));
        int length = trimmed.length();
        // Cut at the first comma
        for (int i = 0; i < length; i++) {
          if (trimmed.charAt(i) == ',') {
            return trimmed.substring(0, i);
          }
        }
        return trimmed;
      } else if (kotlin.text.StringsKt.contains(rawErrorMessage, ',', false)) {
        return (String) kotlin.text.StringsKt.split(rawErrorMessage, new char[]{','}, false, 0).get(0);
      } else {
        return rawErrorMessage;
      }
    } else {
      return null;
    }
  }

  /**
   * Cuts a fixed-width slice: drops as many leading characters as the canonical name has, then 14
   * more, then the last 3. With a 30-character name and a 50-character message, characters 44
   * through 46 remain. Shorter input gives an empty string, since drop and dropLast clamp to the
   * length.
   */
  private static final String extractCronetStatus(String rawErrorMessage) {
    String canonicalName = NetworkException.class.getCanonicalName();
    if (canonicalName != null) {
      return kotlin.text.StringsKt.dropLast(kotlin.text.StringsKt.drop(kotlin.text.StringsKt.drop(rawErrorMessage, canonicalName.length()), 14), 3);
    }
    return "";
  }

  /**
   * A null token, which getCanonicalName gives for classes without a canonical name, counts as no
   * match instead of throwing. The match is case-sensitive.
   */
  private static final boolean containsText(String container, String token) {
    if (token == null) {
      return false;
    }
    return kotlin.text.StringsKt.contains(container, token, false);
  }

  /**
   * Always includes the URL, e.g. "java.lang.IllegalStateException: url: u error: closed". A null
   * message is replaced by the throwable's toString.
   */
  private static final String describeErrorWithUrl(Throwable throwable, String url) {
    String description;
    if (throwable == null) {
      description = "NullThrowable: url: " + url;
    } else if (throwable instanceof NetworkException) {
      NetworkException networkException = (NetworkException) throwable;
      description = "CronetIOException: url: " + url + " error: " + networkException.getErrorCode() + ": " + networkException.getMessage();
    } else {
      StringBuilder builder = new StringBuilder().append(throwable.getClass().getCanonicalName()).append(": url: ")
          .append(url).append(" error: ");
      String message = throwable.getMessage();
      description = builder.append(message == null ? throwable.toString() : message).toString();
    }
    return description;
  }

  /**
   * A rate of exactly 1.0 selects ImageLoadReportKey; any other rate, including the 0.1 default,
   * goes to SampledReportingConfig.
   */
  private static final ReportingConfig buildSampler(String urlType, String scene) {
    float rate = getScaleForScene(scene);
    if (rate == 1.0F) {
      return new ImageLoadReportKey(urlType);
    } else {
      return new SampledReportingConfig(urlType, rate);
    }
  }

  /**
   * Uses the first configured key that is a prefix of the scene. If several keys
   * match, the map's iteration order decides. No match or a null value gives 0.1.
   */
  public static final float getScaleForScene(String scene) {
    // Keys of the raw map are cast to String and values to Float, so an entry of any other type
    // raises ClassCastException during the search or lookup.
    Map configMap = ImageCacheSizeSettings.instance.getConfig().getSampRateMap();
    Iterator iterator = configMap.keySet().iterator();

    String key;
    do {
      if (!iterator.hasNext()) {
        return 0.1F;
      }

      key = (String) iterator.next();
    } while (!kotlin.text.StringsKt.startsWith(scene, key, false));

    Float value = (Float) configMap.get(key);
    if (value != null) {
      return value;
    } else {
      return 0.1F;
    }
  }

  /**
   * Boolean.parseBoolean accepts only "true" in any letter case; a null message, null map, missing
   * entry or other text gives false.
   */
  public static final boolean isThumbnailLoaded(Message2 message) {
    if (message != null) {
      Map<String, String> localExt = message.getLocalExt();
      if (localExt != null) {
        String loaded = localExt.get("is_cover_success_loaded");
        if (loaded != null) {
          return Boolean.parseBoolean(loaded);
        }
      }
    }

    return false;
  }

  public static final boolean isSceneEnabled(String scene) {
    return false;
  }
}
