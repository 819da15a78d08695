package listener;

/** Stand-in for the Lighten image loader SDK: the listener told of each image request's monitoring data; the app passes none by default. */
public interface ImageMonitorListener {
}
