package app.im.config;

/** The unread-event report setting ("im_unread_event_report_config"); none of its values is read yet. */
public final class UnreadEventReportConfig {
}
