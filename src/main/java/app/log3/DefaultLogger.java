package app.log3;

/** The default logger (DelegatingLogger.getDefault): its events go to the LoggerRegistry's handlers. */
public class DefaultLogger extends DelegatingLogger {
}
