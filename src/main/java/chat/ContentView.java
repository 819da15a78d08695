package chat;

/** The view of one message's content that a MessageContentFactory builds. */
public interface ContentView {
}
