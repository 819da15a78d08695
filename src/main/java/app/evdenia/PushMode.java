/*
 * Push modes; SilentMessage stores an ordinal of this as its type.
 */
package app.evdenia;

public enum PushMode {
    NORMAL_PUSH,
    SILENT_PUSH_DEFAULT;
}
