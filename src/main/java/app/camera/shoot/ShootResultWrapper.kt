/*
 * Writes a shoot result into a Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel walk the twenty constructor values in one fixed order, and that order
 * alone ties each written slot to its reader.
 */
package app.camera.shoot

import android.os.Parcel
import android.os.Parcelable
import camera.AspectRatio
import camera.CameraFacing

/**
 * A shoot result as saved in the edit page's instance state: every value but the bitmaps (the
 * photo is saved as a file beside it), the beauty effects and the filter. Enums are parcelled by
 * name.
 */
class ShootResultWrapper(
    val creationId: String?,
    val videoType: Int?,
    private val sourceType: ShootType?,
    val albumPhotoPath: String?,
    val canvasWidth: Int,
    val canvasHeight: Int,
    val zoom: Float,
    val facing: CameraFacing?,
    val realDualShoot: Boolean,
    val mirrored: Boolean,
    val enableFlash: Boolean,
    val enableSticker: Boolean,
    val textStickers: ArrayList<String>?,
    val shootMode: Int,
    val enableMulti: Boolean,
    val extras: ArrayList<String>?,
    val shootType: AspectRatio?,
    val pageName: String?,
    val entryFrom: String?,
    val entryMethod: String?,
) : Parcelable {

    fun getSourceType(): ShootType? = sourceType

    override fun describeContents(): Int = 0

    /**
     * The writes must match createFromParcel step for step; adding, dropping or swapping one write
     * without its read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creationId)
        // writeValue keeps a null videoType apart from 0, which writeInt could not; it comes back
        // through readValue cast to Int?.
        dest.writeValue(videoType)
        // A null enum is written as a null string and restored as null; a name that is no longer a
        // ShootType constant makes valueOf throw IllegalArgumentException on restore.
        dest.writeString(sourceType?.name)
        dest.writeString(albumPhotoPath)
        dest.writeInt(canvasWidth)
        dest.writeInt(canvasHeight)
        dest.writeFloat(zoom)
        dest.writeString(facing?.name)
        // Booleans travel as 1 or 0 and come back as readInt() == 1.
        dest.writeInt(if (realDualShoot) 1 else 0)
        dest.writeInt(if (mirrored) 1 else 0)
        dest.writeInt(if (enableFlash) 1 else 0)
        dest.writeInt(if (enableSticker) 1 else 0)
        // writeStringList marks a null list, so createStringArrayList gives back null rather than
        // an empty list.
        dest.writeStringList(textStickers)
        dest.writeInt(shootMode)
        dest.writeInt(if (enableMulti) 1 else 0)
        dest.writeStringList(extras)
        dest.writeString(shootType?.name)
        dest.writeString(pageName)
        dest.writeString(entryFrom)
        dest.writeString(entryMethod)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShootResultWrapper> {
            override fun createFromParcel(source: Parcel): ShootResultWrapper = ShootResultWrapper(
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString()?.let { ShootType.valueOf(it) },
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readFloat(),
                source.readString()?.let { CameraFacing.valueOf(it) },
                source.readInt() == 1,
                source.readInt() == 1,
                source.readInt() == 1,
                source.readInt() == 1,
                source.createStringArrayList(),
                source.readInt(),
                source.readInt() == 1,
                source.createStringArrayList(),
                source.readString()?.let { AspectRatio.valueOf(it) },
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<ShootResultWrapper?> = arrayOfNulls(size)
        }
    }
}
