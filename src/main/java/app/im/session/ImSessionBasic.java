/*
 * A concrete conversation subclass that adds nothing to ImConversation; it only passes the uuid
 * up.
 */
package app.im.session;

public final class ImSessionBasic extends ImConversation {
    public ImSessionBasic(String uuid) {
        super(uuid);
    }
}
