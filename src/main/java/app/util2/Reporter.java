/*
 * log accepts a message and does nothing with it.
 */
package app.util2;

public class Reporter {
    public static void log(String msg)
    {
    }
}
