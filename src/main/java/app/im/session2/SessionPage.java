package app.im.session2;

/** A page of the chat list (the key that session listeners and observers are told about). */
public class SessionPage {
}
