/*
 * Minimal unit of work, exposed through a single run method.
 */
package downloader.event;

public interface Task {

    void run();
}
