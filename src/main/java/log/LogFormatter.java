package log;

/** Turns one kind of log value (a stack trace, a message...) into the text that is logged. */
public interface LogFormatter<T> {
    String format(T value);
}
