package im.event;

/** An event of a chat's message list: a send result, a status change or a change of the messages. */
public interface SendEvent {
}
