/*
 * An empty type returned by the manager's preview lookup; it carries no data.
 */
package im.streak.api;

public final class StreakInlineMsgPreview {
}
