package alignment;

import android.view.Gravity;

/** The side of a message row that its content keeps to: START for received messages, END for sent ones. */
public enum Alignment {
    START(Gravity.START),
    END(Gravity.END);

    private final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }

    /** The horizontal gravity of the side. */
    public int getGravity() {
        return gravity;
    }
}
