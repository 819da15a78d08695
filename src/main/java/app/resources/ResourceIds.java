package app.resources;

public final class ResourceIds {
    // Android resource id
    public static final int resourceId;

    static {
        // Set in a static block, so callers don't inline it as a constant.
        resourceId = 2131165411;
    }
}
