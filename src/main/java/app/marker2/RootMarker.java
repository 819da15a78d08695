package app.marker2;

/** The root of the marker interfaces: every marker type extends it. */
public interface RootMarker {
}
