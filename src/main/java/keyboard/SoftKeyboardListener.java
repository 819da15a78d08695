/*
 * Told whether the keyboard now shows and how many pixels the height changed.
 */
package keyboard;

public interface SoftKeyboardListener {
    void onKeyboardChanged(boolean isShowing, int change);
}
