package app.litecamoptions;

/**
 * Stand-in for the camera kit's encoder profiles (an outside engine option): only the value the project's
 * code names.
 */
public enum EncodeProfile {
    ELLELIO_ENCODE_PROFILE_UNKNOWN
}
