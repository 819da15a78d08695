package regioninfo;

import locale.RegionManager;

/** The region the app runs in: the system's region. */
public final class RegionInfo {
    public static final RegionInfo INSTANCE = new RegionInfo();

    private RegionInfo() {
    }

    /** The app runs in its own market (the US): links of the other app open in this one. */
    public boolean isEnabled() {
        return "US".equalsIgnoreCase(getRegionCode());
    }

    public String getRegionCode() {
        return RegionManager.get().getSysRegion();
    }
}
