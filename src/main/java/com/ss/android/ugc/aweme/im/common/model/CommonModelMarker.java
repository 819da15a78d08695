package com.ss.android.ugc.aweme.im.common.model;

/**
 * Empty marker interface; it declares no methods, so implementing it adds no behavior.
 */
public interface CommonModelMarker {
}
