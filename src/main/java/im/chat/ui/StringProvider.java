/*
 * Single lookup that turns an int resource id into a String.
 */
package im.chat.ui;

public interface StringProvider {
    String getString(int resId);
}
