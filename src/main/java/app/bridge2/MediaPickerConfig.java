/*
 * Describes a media picker request. The media types, source, count and duration limits are fixed
 * at construction, while quality, size limit, compression and the other flags are set afterwards
 * through setters.
 */
package app.bridge2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerConfig {
   /**
    * Stores the reference passed in, so later changes to the caller's list show through here.
    */
   private final List<String> mediaTypes;
   private final String sourceType;
   private final int maxCount;
   private final boolean allowVideo;
   private final boolean allowImage;
   private final String cameraType;
   private final boolean multiSelect;
   private final int minDuration;
   private final int maxDuration;
   /**
    * These mutable fields start at false or 0 and keep those values unless the matching setter is
    * called.
    */
   private boolean enabled;
   private int quality;
   private int maxSize;
   private boolean autoClose;
   private int duration;
   private int limit;
   private boolean compress;

   /**
    * mediaTypes, sourceType and cameraType must be non-null. The counts and durations are stored
    * as given, with no range check between minDuration and maxDuration.
    */
   public MediaPickerConfig(List<String> mediaTypes, String sourceType, int maxCount, boolean allowVideo, boolean allowImage, String cameraType, boolean multiSelect, int minDuration, int maxDuration) {
      Intrinsics.checkParameterIsNotNull(mediaTypes, "mediaTypes");
      Intrinsics.checkParameterIsNotNull(sourceType, "sourceType");
      Intrinsics.checkParameterIsNotNull(cameraType, "cameraType");
      this.mediaTypes = mediaTypes;
      this.sourceType = sourceType;
      this.maxCount = maxCount;
      this.allowVideo = allowVideo;
      this.allowImage = allowImage;
      this.cameraType = cameraType;
      this.multiSelect = multiSelect;
      this.minDuration = minDuration;
      this.maxDuration = maxDuration;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setQuality(int quality) {
      this.quality = quality;
   }

   public final void setMaxSize(int maxSize) {
      this.maxSize = maxSize;
   }

   public final void setAutoClose(boolean autoClose) {
      this.autoClose = autoClose;
   }

   public final void setDuration(int duration) {
      this.duration = duration;
   }

   public final void setLimit(int limit) {
      this.limit = limit;
   }

   public final void setCompress(boolean compress) {
      this.compress = compress;
   }
}
