/*
 * View model for the camera screen's album button: it holds AlbumButtonState, draws either a
 * tinted default album icon or a thumbnail of a preview media item, and navigates to the album
 * screen. updateAlbumIcon and its thumbnail-load callback share the fields thumbnail and
 * lastAlbumKey as a one-entry cache: the callback fills both only after a successful load, and
 * later calls with the same key reuse the bitmap without loading again. onAlbumDataChanged pushes
 * new media request data into the state.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import animation.MainFragmentDirections;

import app.ugc.state.AlbumButtonState;
import app.view.DrawableUtilsKt;
import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;
import app.mediarequest.MediaRequestData;

import kotlin.Unit;
import kotlin.math.MathKt;

import util.DimensionUtils;

import media.thumbnail.ThumbnailLoader;

import media.choose.MediaModel;

import res.ColorRes;
import res.IconRes;

public final class UgcAlbumButtonVM extends AssemViewModel<AlbumButtonState> {

    /**
     * Last successfully loaded bitmap; written only by the load callback and reused only while
     * lastAlbumKey matches the requested key.
     */
    @Nullable
    private Bitmap thumbnail;

    /**
     * Key that thumbnail belongs to, set in the same callback so the pair always changes together.
     */
    @Nullable
    private String lastAlbumKey;

    @Override
    protected AlbumButtonState defaultState() {
        return new AlbumButtonState(null, 1, null);
    }

    public final void showDefaultAlbumIcon(
        @NonNull ImageView albumBtn,
        @NonNull View borderView) {

        BadgeBuilder builder = new BadgeBuilder();

        builder.setResId(IconRes.ALBUM);

        // 28 dp converted to pixels and rounded, e.g. 84 px per side at a density of 3.
        builder.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(28)));
        builder.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(28)));
        builder.setColorRes(ColorRes.ICON);
        TintedDrawable drawable = builder.build(albumBtn.getContext());

        // CENTER_INSIDE keeps the whole icon visible without scaling it up, unlike the CENTER_CROP
        // used for thumbnails.
        albumBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        albumBtn.setImageDrawable(drawable);
        albumBtn.setBackground(DrawableUtilsKt.createRoundedDrawable(albumBtn.getContext(),
            ColorRes.BACKGROUND));

        // The border appears only around thumbnails, so the default icon hides it.
        borderView.setVisibility(View.GONE);
    }

    public final void updateAlbumIcon(
        @NonNull ImageView albumBtn,
        @Nullable String albumKey,
        @Nullable MediaModel preview,
        @NonNull View borderView) {

        // Fast path: TextUtils.equals is null-safe, and a matching key with a cached bitmap reuses
        // it without reloading or touching the background.
        if (TextUtils.equals(albumKey, lastAlbumKey) && thumbnail != null) {
            Log.d("abc_album", "return setAlbumIconWithPhoto");
            albumBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
            albumBtn.setImageBitmap(thumbnail);
            return;
        }
        // Clears the rounded background the default icon may have set before either path below
        // draws.
        albumBtn.setBackground(null);

        // A null or empty key, or no preview, falls back to the default icon and leaves the cache
        // untouched.
        if (TextUtils.isEmpty(albumKey) || preview == null) {
            showDefaultAlbumIcon(albumBtn, borderView);
            return;
        }

        // Border and crop mode are set before the asynchronous load starts, not in its callback.
        borderView.setVisibility(View.VISIBLE);

        albumBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Requested square edge: 46 dp rounded to whole pixels, e.g. 138 px at a density of 3.
        int sizePx = MathKt.roundToInt(DimensionUtils.dpToPx(46));

        ThumbnailLoader.loadThumbnail2(
            albumBtn,
            preview,
            new Size(sizePx, sizePx),
            (bitmap) -> {
                // A null bitmap leaves the previous key and bitmap in place, so a later call with
                // the old key can still hit the fast path.
                if (bitmap != null) {
                    // albumKey is this call's captured parameter; if loads overlap, whichever
                    // callback runs last decides the cache.
                    lastAlbumKey = albumKey;
                    thumbnail = bitmap;

                    Log.d("album", " load thumbnail success");
                }

                return Unit.INSTANCE;
            }
        );
    }

    public final void openShoot(@NonNull View view) {
        NavDirections action =
            MainFragmentDirections.Companion.actionToUgcAlbumFragment(SnailEnterFrom.homepage_shoot);
        // Uses the NavController that owns the given view, with the homepage-shoot enter source as
        // argument.
        Navigation.findNavController(view).navigate(action);
    }

    public final void onAlbumDataChanged(@NonNull MediaRequestData data) {
        // setState applies the reducer to the current state; the EventWrapper is created inside
        // AlbumDataUpdate.
        setState(new AlbumDataUpdate(data));
    }
}
