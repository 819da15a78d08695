package listener;

/** Told about one text send of the chat's SendMessageViewModel (the callers pass it along only). */
public interface SendMessageListener {
}
