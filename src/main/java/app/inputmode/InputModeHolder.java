package app.inputmode;

/** What keeps the current input mode (InputModeState: touch or keyboard, set through setMode). */
public interface InputModeHolder {
}
