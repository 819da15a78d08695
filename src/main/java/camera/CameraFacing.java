package camera;

/**
 * Which camera shoots: the front one, the rear one, or the rear wide-angle one. The recorder keeps
 * a zoom factor per facing; a shoot result carries the facing by name (valueOf).
 */
public enum CameraFacing {
    Front,
    Rear,
    RearWide;

    /** The rear cameras (wide angle included) face away from the user. */
    public boolean isBack() {
        return this != Front;
    }
}
