package app.chatroom.album;

/** The session a app.message.model.MessageBundle belongs to. */
public class BundleSession {
}
