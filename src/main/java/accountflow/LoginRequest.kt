package accountflow

import android.os.Parcel
import android.os.Parcelable

/**
 * What a login page is opened with: where the login was entered from. It travels to the onboarding
 * page as the "IM_MODE_LOGIN_PAGE_PARAMS" extra.
 */
data class LoginRequest(val enterFrom: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enterFrom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = object : Parcelable.Creator<LoginRequest> {
            override fun createFromParcel(source: Parcel): LoginRequest = LoginRequest(source.readString())

            override fun newArray(size: Int): Array<LoginRequest?> = arrayOfNulls(size)
        }
    }
}
