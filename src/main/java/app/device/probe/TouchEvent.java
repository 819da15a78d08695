package app.device.probe;

/** One recorded touch: its action, position, time and the page it happened on. */
final class TouchEvent {
    final int type;
    final float x;
    final float y;
    final long timestamp;
    final String label;

    TouchEvent(int type, float x, float y, long timestamp, String label) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.label = label;
    }
}
