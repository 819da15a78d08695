/*
 * Stands in for search with a no-op: each getSearchSession call returns a new NoOpSearchHandle,
 * and release does nothing.
 */
package com.ss.android.ugc.aweme.im.search.api;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import session.SearchSession;

@ServiceImpl
public final class IMSearchMockImpl implements IMSearchApi {

    @Override
    public SearchSession getSearchSession() {
        return new NoOpSearchHandle();
    }

    @Override
    public void release() {}
}
