/*
 * A process-wide singleton prefixes each message with its tag and prints it at verbose level under
 * one fixed log tag.
 */
package app.log4;

public class SceneLogger {
    private static final SceneLogger INSTANCE = new SceneLogger();

    private LogPrinter printer;

    public static SceneLogger getInstance(){
        return INSTANCE;
    }

    private SceneLogger(){
        printer = new AndroidLogPrinter();
    }

    public void log(String tag, String message){
        printer.verbose("Scene Framework", tag + " " + message);
    }

}
