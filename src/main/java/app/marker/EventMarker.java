package app.marker;

/**
 * An event the host reports through the IM module (ImModuleApi.reportEvent); no member of it is read.
 */
public interface EventMarker {
}
