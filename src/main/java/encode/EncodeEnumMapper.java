/*
 * Each mapper cuts a fixed prefix off the camera-kit constant's name and looks the rest up by name
 * in the VE enum, so both enums must keep matching suffixes.
 */
package encode;

import com.ss.android.vesdk.VEVideoEncodeSettings;

import app.litecamoptions.BitrateMode;
import app.litecamoptions.EncodeProfile;
import app.litecamoptions.EncodeStandard;

/** Maps the camera kit's encode options onto the VE encoder's values of the same name. */
public final class EncodeEnumMapper {
    private EncodeEnumMapper() {
    }

    public static VEVideoEncodeSettings.BitrateMode toBitrateMode(BitrateMode mode) {
        // E.g. ELLELIO_ENCODE_BITRATE_X becomes VE's X; a suffix that VE lacks makes valueOf throw
        // IllegalArgumentException.
        return VEVideoEncodeSettings.BitrateMode.valueOf(mode.name().substring("ELLELIO_ENCODE_BITRATE_".length()));
    }

    public static VEVideoEncodeSettings.EncodeProfile toEncodeProfile(EncodeProfile profile) {
        return VEVideoEncodeSettings.EncodeProfile.valueOf(profile.name().substring("ELLELIO_ENCODE_PROFILE_".length()));
    }

    public static VEVideoEncodeSettings.EncodeStandard toEncodeStandard(EncodeStandard standard) {
        return VEVideoEncodeSettings.EncodeStandard.valueOf(standard.name().substring("ELLELIO_ENCODE_STANDARD_".length()));
    }
}
