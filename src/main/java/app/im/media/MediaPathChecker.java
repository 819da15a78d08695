/*
 * Declares a single yes-or-no check on a media file path.
 */
package app.im.media;

public interface MediaPathChecker {
    boolean isValidPath(String path);
}
