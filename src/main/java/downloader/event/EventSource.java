package downloader.event;

/** A source of a download task's events (a listener or a segment of the task). */
public interface EventSource {
}
