// Stand-in for the video engine SDK's video event logger (an outside SDK, not
// here): an engine holds one per playback; nothing is logged.
package utils;

public class VideoEventLogger {
}
