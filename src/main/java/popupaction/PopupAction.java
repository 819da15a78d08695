package popupaction;

/** An action that a universal popup's choice runs; the target is the link or page it opens. */
public final class PopupAction {
    private final String target;

    public PopupAction(String target) {
        this.target = target;
    }

    public final String getTarget() {
        return target;
    }
}
