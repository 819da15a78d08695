package playerinfo;

/**
 * The video info an ElvoTraPlayer reports to its listener (PlayerListener.onVideoInfo).
 */
public class VideoInfo {
}
