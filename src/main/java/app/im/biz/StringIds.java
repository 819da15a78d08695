/*
 * Holds two Android string resource ids, one for a title and one for a message.
 */
package app.im.biz;

public final class StringIds {

    public static final int titleStringId = 2131952449;

    public static final int messageStringId = 2131952437;
}
