/*
 * Carries a set of optional string fields describing how a profile page was reached, and lets them
 * pass through Android Parcels. writeToParcel writes all twelve fields in declaration order, and
 * ParcelCreator reads them back in that same order into the constructor, so both lists must change
 * together or every later value shifts.
 */
package com.bytedance.snail.common.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileMobParam(
    val enterFrom: String?,
    val previousPage: String? = null,
    val enterMethod: String? = null,
    val position: String? = null,
    val authorId: String? = null,
    val groupId: String? = null,
    val contentType: String? = null,
    val scene: String? = null,
    val recSource: String? = null,
    val reqId: String? = null,
    val hasNote: String? = null,
    val searchId: String? = null,
) : Parcelable {
    class ParcelCreator : Parcelable.Creator<ProfileMobParam> {
        /**
         * Each readString call consumes the next value in order, and a null that was written comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileMobParam(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ProfileMobParam?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(enterFrom)
        out.writeString(previousPage)
        out.writeString(enterMethod)
        out.writeString(position)
        out.writeString(authorId)
        out.writeString(groupId)
        out.writeString(contentType)
        out.writeString(scene)
        out.writeString(recSource)
        out.writeString(reqId)
        out.writeString(hasNote)
        out.writeString(searchId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileMobParam> = ParcelCreator()
    }
}
