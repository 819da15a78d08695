/*
 * Helpers that bind image models, URL models and avatars into image widgets through the image
 * loader, plus a corner-radius setter. The direct loads request ARGB_8888 bitmaps. Two converters
 * turn either model's URL list into an ImageUrlModel, using an empty list for null, and the avatar
 * binders use them. loadCachedImage remembers the last URI on the view, so binding the same image
 * again does not reload it.
 */
package ui.image;

import android.graphics.Bitmap;

import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.snail.common.base.widget.SuxShapeableImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.collections.CollectionsKt;

import com.google.android.material.shape.ShapeAppearanceModel;

import app.feed.model.ImageModel;

import image.model.ImageUrlModel;

import java.util.List;

import imageconfig.ImageLoaders;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewExtensionsKt {

	public static final void setCornerRadius(ShapeableImageView shapeableImageView, int i) {
		Intrinsics.checkNotNullParameter(shapeableImageView, "<this>");
		// A zero or negative radius leaves the current shape unchanged instead of resetting the
		// corners.
		if (i <= 0) {
			return;
		}
		// Applies the same radius, as a float pixel size, to all four corners.
		shapeableImageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes((float) i).build());
	}

	public static final void loadImage(SmartImageView smartImageView, ImageModel imageModel) {
		String f;
		Intrinsics.checkNotNullParameter(smartImageView, "<this>");
		// Nothing loads when the model or its URL is null, so the view keeps what it showed.
		if (imageModel != null && (f = imageModel.getUrl()) != null) {
			ImageLoaders.loadUrl(f).context(smartImageView.getContext()).bitmapConfig(Bitmap.Config.ARGB_8888).into(smartImageView).display();
		}
	}

	public static final void loadUrlModel(SmartImageView smartImageView, UrlModel urlModel) {
		Intrinsics.checkNotNullParameter(smartImageView, "<this>");
		Intrinsics.checkNotNullParameter(urlModel, "urlModel");
		// Passes the full URL list rather than a single URL.
		ImageLoaders.loadModel(new ImageUrlModel(urlModel.getUrlList())).context(smartImageView.getContext()).bitmapConfig(Bitmap.Config.ARGB_8888).into(smartImageView).display();
	}

	public static final void bindAvatar(SuxAvatarView suxAvatarView, ImageModel imageModel) {
		Intrinsics.checkNotNullParameter(suxAvatarView, "<this>");
		// A null model still binds, as an empty URL list.
		SuxAvatarView.loadAvatar$default(suxAvatarView, toImageModel(imageModel), null, null, false, null, 30, null);
	}

	public static final void bindAvatarUrl(SuxAvatarView suxAvatarView, UrlModel urlModel) {
		Intrinsics.checkNotNullParameter(suxAvatarView, "<this>");
		SuxAvatarView.loadAvatar$default(suxAvatarView, toUrlImageModel(urlModel), null, null, false, null, 30, null);
	}

	public static final ImageUrlModel toImageModel(ImageModel imageModel) {
		List urlList;
		if (imageModel != null) {
			urlList = imageModel.getUrlList();
			if (urlList == null) {
				urlList = CollectionsKt.emptyList();
			}
		} else {
			urlList = CollectionsKt.emptyList();
		}
		return new ImageUrlModel(urlList);
	}

	public static final ImageUrlModel toUrlImageModel(UrlModel urlModel) {
		List<String> urlList;
		if (urlModel != null) {
			urlList = urlModel.getUrlList();
		} else {
			urlList = null;
		}
		if (urlList == null) {
			urlList = CollectionsKt.emptyList();
		}
		return new ImageUrlModel(urlList);
	}

	public static final void loadCachedImage(SuxShapeableImageView suxShapeableImageView, ImageModel imageModel) {
		Intrinsics.checkNotNullParameter(suxShapeableImageView, "<this>");
		// Loads only when the view has no cached key or the key differs from the model's URI; a
		// key of a.jpg with a URI of a.jpg skips the load entirely.
		if (!StringUtils.isNotEmpty(suxShapeableImageView.getCacheUriKey()) || !Intrinsics.areEqual(suxShapeableImageView.getCacheUriKey(), imageModel != null ? imageModel.getUri() : null)) {
			String e = "";
			// The key becomes the model's URI, or empty when the model or its URI is null, so a
			// later call enters this branch again.
			if (imageModel != null && (e = imageModel.getUri()) == null) {
				e = "";
			}
			suxShapeableImageView.setCacheUriKey(e);
			String f = imageModel != null ? imageModel.getUrl() : null;
			if (f != null) {
				// Passes the view's imageListener so it is told the result of the load.
				ImageLoaders.loadUrl(f).context(suxShapeableImageView.getContext()).bitmapConfig(Bitmap.Config.ARGB_8888).into(suxShapeableImageView).displayWithListener(suxShapeableImageView.imageListener);
			}
		}
	}
}
