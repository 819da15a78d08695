package app.report;

/**
 * What app.event.EventCallback.dispatch hands on for one report; it carries nothing more yet.
 */
public final class ReportConfig {
}
