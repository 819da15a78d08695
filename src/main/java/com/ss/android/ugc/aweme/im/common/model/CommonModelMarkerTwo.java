package com.ss.android.ugc.aweme.im.common.model;

/**
 * A second empty marker interface with no methods, separate from CommonModelMarker.
 */
public interface CommonModelMarkerTwo {
}
