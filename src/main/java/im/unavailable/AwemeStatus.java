/*
 * Three post states; UnavailableMsgViewHolder turns each into its own hint string.
 */
package im.unavailable;

public enum AwemeStatus {
    UNAVAILABLE,
    STORY_EXPIRED,
    FRIENDS_ONLY;
}
