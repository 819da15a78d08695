package wave.publish;

/** Where a publish task's error came from (a task's own timeout is the client's). */
public enum ErrorSource {
    CLIENT
}
