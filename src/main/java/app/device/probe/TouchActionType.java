package app.device.probe;

/** Touch actions the tracker records, valued as MotionEvent's down/up/move actions. */
enum TouchActionType {
    DOWN(0), UP(1), MOVE(2), UNKNOWN(-1);

    private final int value;

    TouchActionType(int value) {
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
