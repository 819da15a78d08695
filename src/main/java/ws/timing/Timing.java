/*
 * Two process-wide mutable millisecond values; this class never assigns them.
 */
package ws.timing;

public class Timing {

    public static long startMillis;

    public static long elapsedMillis;

}
