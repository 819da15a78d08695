/*
 * Tests the shared GeoBlockState. shouldShowPopup is checked for request bundles holding a "path",
 * and matchPopupType for popup ids. Until setShown(true), a feed request is not held. After it,
 * the same request is held while a sign-in path still passes. Ids map to the longest matching type
 * name. reset() clears the shown flag after each test because every test uses the one instance.
 */
package geoblock.popup

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoBlockStateTest {

    /**
     * Only the path key is put into the bundle, which is all shouldShowPopup reads in these cases.
     */
    private fun request(path: String) = Bundle().apply { putString("path", path) }

    @After
    fun reset() {
        GeoBlockState.instance.setShown(false)
    }

    @Test
    fun onceTheGeoBlockPopupIsUpOtherRequestsAreHeldButSignInPathsGoThrough() {
        assertFalse(GeoBlockState.instance.shouldShowPopup(request("/tiktok/v1/snail/feed/friend/")))

        GeoBlockState.instance.setShown(true)

        assertTrue(GeoBlockState.instance.shouldShowPopup(request("/tiktok/v1/snail/feed/friend/")))
        assertFalse(GeoBlockState.instance.shouldShowPopup(request("/passport/oidc/login")))
    }

    @Test
    fun popupIdsMapToTheMostSpecificGeoBlockType() {
        // Both geoblocking_non_op_reg and geoblocking_non_op occur in this id, and the longer,
        // more specific type is returned.
        assertEquals("geoblocking_non_op_reg", GeoBlockState.instance.matchPopupType("x_geoblocking_non_op_reg_1"))
        assertEquals("geoblocking_non_op", GeoBlockState.instance.matchPopupType("geoblocking_non_op_2"))
        // This upper-case id matches no type, so the result is null.
        assertEquals(null, GeoBlockState.instance.matchPopupType("GEOBLOCKING_LB_UID"))
    }
}
