/*
 * Variants of the content a PreloadItem can carry. One is a video named by id and one a video
 * given as an Aweme object, each with a limit value. The third is a photo given as a UrlModel with
 * an animated flag and a StickerType cache space. The classes are nested in the interface and so
 * are implicitly public and static; callers build them as new PreloadMedia.PreloadPhoto(...) and
 * branch on the concrete type. Each compares, hashes and prints over all of its own fields.
 */
package preload2;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.common.model.StickerType;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public interface PreloadMedia {

    public final class PreloadVideoId implements PreloadMedia {

        private final String awemeId;

        private final int preloadLimitKb;

        /**
         * The limit is stored as given with no range check, so zero or negative values are
         * accepted.
         */
        public PreloadVideoId(String str, int preloadSize) {
            Intrinsics.checkNotNullParameter(str, "awemeId");
            awemeId = str;
            preloadLimitKb = preloadSize;
        }

        public final String getAwemeId() {
            return awemeId;
        }

        public final int getPreloadLimitKb() {
            return preloadLimitKb;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // A PreloadVideoId and a PreloadVideo for the same video never compare equal, since
            // each accepts only its own class.
            if (!(obj instanceof PreloadVideoId)) {
                return false;
            }

            PreloadVideoId videoId = (PreloadVideoId) obj;
            if (!Intrinsics.areEqual(awemeId, videoId.awemeId)) {
                return false;
            }

            if (preloadLimitKb != videoId.preloadLimitKb) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return (awemeId.hashCode() * 31) + CompatHelper.identityInt(preloadLimitKb);
        }

        @Override
        public String toString() {
            return "PreloadVideoId(awemeId=" + awemeId + ", preloadLimitKb=" + preloadLimitKb + ")";
        }
    }

    public final class PreloadVideo implements PreloadMedia {

        private final Aweme aweme;

        private final int preloadLimitKb;

        public PreloadVideo(Aweme aweme, int preloadLimitKb) {
            Intrinsics.checkNotNullParameter(aweme, "aweme");
            this.aweme = aweme;
            this.preloadLimitKb = preloadLimitKb;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof PreloadVideo)) {
                return false;
            }

            PreloadVideo video = (PreloadVideo) obj;
            // Equality defers to Aweme.equals, so two wrappers match only as far as Aweme defines
            // sameness.
            if (!Intrinsics.areEqual(aweme, video.aweme)) {
                return false;
            }

            if (preloadLimitKb != video.preloadLimitKb) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return (aweme.hashCode() * 31) + CompatHelper.identityInt(preloadLimitKb);
        }

        @Override
        public String toString() {
            return "PreloadVideo(aweme=" + aweme + ", preloadLimitKb=" + preloadLimitKb + ")";
        }
    }

    public final class PreloadPhoto implements PreloadMedia {

        private final UrlModel urlModel;

        private final boolean isAnimated;

        private final StickerType cacheSpace;

        public PreloadPhoto(UrlModel urlModel, boolean isAnimated, StickerType stickerType) {
            Intrinsics.checkNotNullParameter(urlModel, "urlModel");
            Intrinsics.checkNotNullParameter(stickerType, "cacheSpace");
            this.urlModel = urlModel;
            this.isAnimated = isAnimated;
            this.cacheSpace = stickerType;
        }

        public final StickerType getCacheSpace() {
            return cacheSpace;
        }

        public final UrlModel getUrlModel() {
            return urlModel;
        }

        public final boolean isAnimated() {
            return isAnimated;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof PreloadPhoto)) {
                return false;
            }

            PreloadPhoto photo = (PreloadPhoto) obj;
            if (!Intrinsics.areEqual(urlModel, photo.urlModel)) {
                return false;
            }

            if (isAnimated != photo.isAnimated) {
                return false;
            }

            if (cacheSpace != photo.cacheSpace) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Example: with the same url and cache space, isAnimated true versus false gives
            // hashes 31 apart, because the flag adds 1 or 0 before the final multiply.
            return ((urlModel.hashCode() * 31) + (isAnimated ? 1 : 0)) * 31 + cacheSpace.hashCode();
        }

        @Override
        public String toString() {
            return "PreloadPhoto(urlModel=" + urlModel + ", isAnimated=" + isAnimated + ", cacheSpace=" + cacheSpace + ")";
        }
    }
}
