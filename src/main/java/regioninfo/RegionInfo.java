package regioninfo;

import locale.RegionManager;

/** The region the app runs in: the system's region. */
public final class RegionInfo {
    public static final RegionInfo INSTANCE = new RegionInfo();

    private RegionInfo() {
    }

    public String getRegionCode() {
        return RegionManager.get().getSysRegion();
    }
}
