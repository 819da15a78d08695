package app.litecamoptions;

/**
 * Stand-in for the camera kit's camera option flags (which options a camera settings object sets;
 * an outside engine option): only the value the project's
 * code names.
 */
public enum OptionFlag {
    ELLELIO_OPTION_FLAG_PICTURE_SIZE((byte) 1);

    private final byte value;

    OptionFlag(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
