/*
 * Logging sink with debug, info, verbose and error levels for sync messages.
 */
package app.sync2;

public interface SyncLogger {
   void debug(String message);

   void info(String message);

   void verbose(String message);

   void error(String message);
}
