/*
 * Signs in against the local app backend, then loads the signed-in user's moments page through the
 * feed service. It checks that the page is empty, final and has status 0. The @After logout clears
 * the account client, so later tests start signed out.
 */
package com.bytedance.snail.feed.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.snail.feed.api.FeedApi;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountapi.AccountClient;
import feedbean.MomentListResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class FeedImplTest {

    @After
    public void signOut() {
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
    }

    /**
     * The feed service (FeedApi, looked up as the profile's moments list does) loads a user's moments page from the
     * backend: none are kept there, so an empty last page.
     */
    @Test
    public void theFeedServiceLoadsAUsersMomentsPage() throws Exception {
        // Points the app's requests at the started backend's address; this is set before signIn so
        // the session is made there.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        long uid = MomentsTabFragmentTest.signIn();
        FeedApi api = FeedApi.holder.getApi();
        // runBlocking drives the suspending loadFeed from Java by passing it the continuation. Its
        // Object result is cast to the page type.
        MomentListResponse page = (MomentListResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.loadFeed(uid, true, false, continuation));
        // Either a null or an empty item list counts as no moments.
        assertTrue(page.getItems() == null || page.getItems().isEmpty());
        assertFalse(page.getHasMore());
        assertEquals(0, page.getStatusCode());
    }
}
