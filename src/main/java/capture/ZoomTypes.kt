package capture

import com.ss.android.vesdk.f0_2

/** Which engine camera types zoom through the V2 zoom call. */
object ZoomTypes {
    /** The camera2 type (f0_2.k_2.TYPE2) zooms through V2. */
    fun isV2(cameraType: Int): Boolean = cameraType == f0_2.k_2.TYPE2.ordinal
}
