package app.litecamoptions;

/**
 * Stand-in for the camera kit's encoder bitrate modes (an outside engine option): only the value the project's
 * code names.
 */
public enum BitrateMode {
    ELLELIO_ENCODE_BITRATE_ABR
}
