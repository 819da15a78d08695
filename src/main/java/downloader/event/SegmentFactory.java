/*
 * Maps a Task to the EventSource that represents its segment.
 */
package downloader.event;

public interface SegmentFactory {

    EventSource createSegment(Task task);
}
