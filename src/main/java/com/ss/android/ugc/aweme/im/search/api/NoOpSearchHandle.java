/*
 * A search session whose close does nothing; IMSearchMockImpl returns it.
 */
package com.ss.android.ugc.aweme.im.search.api;

import session.SearchSession;

public final class NoOpSearchHandle implements SearchSession {
    NoOpSearchHandle() {}

    @Override
    public void close() {}
}
