package actions;

import android.view.View;

/** One action of the message long-press menu: its id (what the menu closes with), its label and what a tap does. */
public final class Action {
    private final int id;
    private final int textRes;
    private final View.OnClickListener listener;

    public Action(int id, int textRes, View.OnClickListener listener) {
        this.id = id;
        this.textRes = textRes;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public int getTextRes() {
        return textRes;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
