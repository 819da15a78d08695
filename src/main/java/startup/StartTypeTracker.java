/*
 * Holds the app's start type in static volatile fields, so a write from one thread is visible to
 * reads on others. Each enum constant carries a numeric code from -1 to 4.
 */
package startup;

public class StartTypeTracker {
    private static volatile StartType startType = StartType.Default;
    private static volatile StartType currentStart = StartType.NormalStart;

    /**
     * Reads currentStart, a separate field from the one set by setStartType. This class never
     * reassigns currentStart, so the value returned is NormalStart's code, -1.
     */
    public static int getCurrentCode() {
        return currentStart.code;
    }

    public static StartType getStartType() {
        return startType;
    }

    public static void setStartType(StartType startType) {
        StartTypeTracker.startType = startType;
    }

    public enum StartType {
        NormalStart(-1), ColdStart(0), HotStart(1), WarmStart(2), WeakNet(3), Default(4);
        // max id = 4
        final int code;

        StartType(int code) {
            this.code = code;
        }
    }
}
