/*
 * getSessionId returns the private static text field, which starts empty and is never reassigned
 * within this class.
 */
package app.im.sayhi;

import im.chat.ui.SessionIdProvider;

public final class StringSupplier implements SessionIdProvider {

    public static final StringSupplier INSTANCE = new StringSupplier();

    @Override
    public String getSessionId() {
        return text;
    }

    private static String text = "";
    private StringSupplier() {
        // private constructor
    }
}
