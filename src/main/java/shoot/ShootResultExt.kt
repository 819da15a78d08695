package shoot

import android.graphics.Bitmap
import app.camera.shoot.CameraShootResult
import app.camera.shoot.ShootResultWrapper
import app.media.BitmapFileUtil

/** The shoot result's values to save in an instance state (its bitmaps, effects and filter left out). */
fun CameraShootResult.toShootResultWrapper(): ShootResultWrapper = ShootResultWrapper(
    creationId, videoType, sourceType, albumPhotoPath, canvasWidth, canvasHeight, zoom, facing, isRealDualShoot,
    isMirrored, isEnableFlash, isEnableSticker, textStickers, shootMode, isEnableMulti, extras?.let { ArrayList(it) },
    shootType, pageName, entryFrom, entryMethod,
)

/** The shoot result again from its saved values, with the photo decoded from its saved file (or none). */
fun ShootResultWrapper.toShootDraft(photo: Bitmap?): CameraShootResult = CameraShootResult(
    creationId, videoType, getSourceType(), photo, null, null, albumPhotoPath, canvasWidth, canvasHeight, zoom, facing,
    realDualShoot, mirrored, enableFlash, enableSticker, textStickers, emptyList(), null, shootMode, enableMulti, extras,
    shootType, pageName, entryFrom, entryMethod,
)

/** Writes the result's photo into the cache (cleared when the edit page goes); its path, or null without a photo. */
fun encodeThumbnail(result: CameraShootResult): String? {
    val photo = result.photoBitmap ?: return null
    return BitmapFileUtil.INSTANCE.saveBitmapToCache(photo, "edit_thumb_" + result.creationId, 100, Bitmap.Config.ARGB_8888)
}
