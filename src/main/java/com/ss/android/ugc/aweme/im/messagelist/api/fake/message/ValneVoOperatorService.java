/*
 * Marker service type that declares no methods.
 */
package com.ss.android.ugc.aweme.im.messagelist.api.fake.message;

public interface ValneVoOperatorService {
}
