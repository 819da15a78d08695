// Stand-in for the video engine SDK's StatusMonitor (an outside SDK, not here): with no player
// underneath it has seen no status (-1).
package utils;

public class StatusMonitor {
    public int getStatus() {
        return -1;
    }
}
