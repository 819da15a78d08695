/*
 * Caches a moment in FeedRepo and attaches a MomentsTabFragment so its list hears feed events. It
 * then posts a ProfileEvent for that moment's id and checks the cache no longer holds it. The
 * current user's uid is set to the signed-in account first. The finally block evicts the moment,
 * destroys the activity, restores the earlier uid and logs out, so shared state is put back even
 * when an assertion fails.
 */
package com.bytedance.snail.feed.impl.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import accountapi.AccountClient;
import app.feed.model.Feed;
import feed.cache.FeedRepo;
import feedbean.CommentListBean;
import feedevent.ProfileEvent;

/**
 * The Moments tab's list hears the app's feed events: a moment removed on the profile (ProfileEvent)
 * leaves the tab's moment cache as well as its list.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsFeedViewModelTest {

    /**
     * Reads the id of each cached bean's feed, in the order getCachedBeans returns them.
     */
    private static List<String> cachedIds() {
        List<String> ids = new ArrayList<>();
        for (CommentListBean bean : FeedRepo.INSTANCE.getCachedBeans()) {
            ids.add(bean.getFeed().getId());
        }
        return ids;
    }

    @Test
    public void aMomentRemovedOnTheProfileLeavesTheMomentsTabsCache() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        long uid = MomentsTabFragmentTest.signIn();
        // As after the start has fetched the signed-in user's profile: the current user is that account.
        User current = AccountApi.ACCOUNT_API.getApi().getCurUser();
        // Kept so the finally block can put the shared current user back as it was.
        String previousUid = current.getUid();
        current.setUid(String.valueOf(uid));
        CommentListBean bean = new CommentListBean();
        // Only the id matters here; "98765" matches the 98765L the ProfileEvent carries below, and
        // the other arguments are empty fillers.
        bean.setFeed(new Feed("98765", null, 0L, null, null, 0, null, null, null, 0, null, 0L, null, null, null, 0));
        FeedRepo.INSTANCE.cacheWrapperBean(bean);
        // Proves the moment is cached before the tab exists, so its absence later can only come
        // from the event.
        assertTrue(cachedIds().contains("98765"));

        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MomentsTabFragment()).commitNow();
            // commitNow attaches the fragment synchronously, and idling runs its posted start-up
            // work, so it is listening before the event is posted.
            shadowOf(Looper.getMainLooper()).idle();

            // No looper turn follows the post, so the check below relies on the removal happening
            // while post runs.
            EventBus.getDefault().post(new ProfileEvent(98765L));
            assertFalse(cachedIds().contains("98765"));
        } finally {
            // Evicts again in case the assertion failed with the moment still cached, so it does
            // not leak into later tests.
            FeedRepo.INSTANCE.evictCache(98765L);
            page.destroy();
            current.setUid(previousUid);
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
        }
    }
}
