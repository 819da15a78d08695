package app.valvirel;

import app.litecamoptions.BitrateMode;
import app.litecamoptions.EncodeProfile;
import app.litecamoptions.EncodeStandard;

public interface EncodeSettings {
    String getEncoderName();
    EncodeStandard getCodec();
    EncodeProfile getProfile();
    boolean isHardwareAccel();
    BitrateMode getBitrateMode();
    boolean isLowLatency();
    float getFrameRate();
    int getGopSize();
    final class EncodeSettingsDefaults {
        public static EncodeProfile getProfile(EncodeSettings encodeSettings) { return EncodeProfile.ELLELIO_ENCODE_PROFILE_UNKNOWN; }
        public static String getEncoderName(EncodeSettings encodeSettings) { return ""; }
        public static BitrateMode getBitrateMode(EncodeSettings encodeSettings) { return BitrateMode.ELLELIO_ENCODE_BITRATE_ABR; }
        public static int getGopSize(EncodeSettings encodeSettings) { return 15; }
        public static EncodeStandard getCodec(EncodeSettings encodeSettings) { return EncodeStandard.ELLELIO_ENCODE_STANDARD_H264; }
        public static float getFrameRate(EncodeSettings encodeSettings) { return 2.6f; }
        public static boolean isLowLatency(EncodeSettings encodeSettings) { return false; }
        public static boolean isHardwareAccel(EncodeSettings encodeSettings) { return false; }
    }
}
