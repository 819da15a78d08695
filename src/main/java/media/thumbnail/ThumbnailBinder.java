/*
 * Defines how a grid holder gets a thumbnail for a media model, with a listener told when loading
 * starts and when a bitmap arrives; ThumbnailRules holds default rules that implementations call,
 * passing themselves in.
 */
package media.thumbnail;

import android.util.Size;

import app.media.list.AlbumGridAdapter;

import drawables.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import media.choose.MediaModel;

public interface ThumbnailBinder {

    final class ThumbnailRules {
        public static int getPlaceholderResId(ThumbnailBinder thumbnailBinder) {
            return DrawableIds.placeholder;
        }

        private static float getAspectLimit(ThumbnailBinder thumbnailBinder) {
            return 16.0f / 12.0f;
        }

        // Media flatter than 4:3 is fitted instead of cropped when allowed.
        public static boolean shouldFitCenter(ThumbnailBinder thumbnailBinder, Size itemSize, MediaModel mediaModel, boolean fitWide) {
            Intrinsics.checkNotNullParameter(itemSize, "itemSize");
            Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
            // Compares height over width with 16/12: 1920 wide by 1080 high gives 0.5625, below
            // 1.333, so it fits; 1080 wide by 1440 high gives exactly 1.333 and crops; zero width
            // yields Infinity or NaN, so it crops.
            return fitWide && (float) mediaModel.getHeight() / mediaModel.getWidth() < getAspectLimit(thumbnailBinder);
        }
    }

    void bindThumbnail(AlbumGridAdapter.ThumbnailViewHolder itemViewHolder, Size itemSize, MediaModel mediaModel, BindCallback callback, boolean fitWide);

    public interface BindCallback {
        void onStart();

        void onLoaded();
    }
}
