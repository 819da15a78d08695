// Stand-in for the Lynx renderer's log origin (lynxbase): a log line from Java or from native code.
package lynxbase;

public enum LogSource {
    JAVA,
    Native
}
