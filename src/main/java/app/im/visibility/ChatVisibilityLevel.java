/*
 * Three visibility levels for a chat: full, limited or disabled.
 */
package app.im.visibility;

public enum ChatVisibilityLevel {
    FULL,
    LIMITED,
    DISABLED
}
