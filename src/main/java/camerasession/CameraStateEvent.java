package camerasession;

/**
 * A camera state change as the recorder reports it (its event code); state 0 is the camera ready.
 */
public final class CameraStateEvent {
    private final int state;

    public CameraStateEvent(int state) {
        this.state = state;
    }

    public final int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "CameraStateEvent(state=" + state + ")";
    }
}
