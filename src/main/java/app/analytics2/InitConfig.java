package app.analytics2;

/** The set-up values the analytics service is initialized with (LogService.initialize); no member of it is read. */
public class InitConfig {
}
