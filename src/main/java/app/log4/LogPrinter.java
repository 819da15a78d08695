package app.log4;

/**
 * Output target that SceneLogger writes through.
 */
public interface LogPrinter {

    /**
     * Prints a verbose log message.
     * @param tag log tag
     * @param message log content
     */
    void verbose(String tag, String message);
}
