package app.litecamoptions;

/**
 * Stand-in for the camera kit's encoder codecs (an outside engine option): only the value the project's
 * code names.
 */
public enum EncodeStandard {
    ELLELIO_ENCODE_STANDARD_H264
}
