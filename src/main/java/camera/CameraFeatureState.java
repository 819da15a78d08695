package camera;

public final class CameraFeatureState {

    private CameraFeatureState() {
    }

    public final static CameraFeatureState INSTANCE = new CameraFeatureState();

    // Never assigned here, so it stays false.
    private static boolean enabled;

    /**
     * Reads a static field, so every caller sees one shared value.
     */
    public final boolean getEnabled() {
        return enabled;
    }

}
