package app.elvotra;

/**
 * The media info handed to an ElvoTraPlayer (setMediaInfo).
 */
public class MediaInfo {
}
