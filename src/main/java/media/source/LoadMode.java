/*
 * Lists three load modes, Offline, Online and Auto, with no behavior attached.
 */
package media.source;

public enum LoadMode {
    Offline,
    Online,
    Auto
}
