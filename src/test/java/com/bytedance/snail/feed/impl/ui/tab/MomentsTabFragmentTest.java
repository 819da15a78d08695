package com.bytedance.snail.feed.impl.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;

import org.json.JSONObject;
import feed.cache.FeedDataLoadManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountapi.AccountClient;
import passportnetwork.PassportRequest;
import passportuser.LoginErrorInfo;
import signin.PassportServer;
import signin.ProviderAccounts;

@RunWith(RobolectricTestRunner.class)
public class MomentsTabFragmentTest {

    /** An earlier test's sign-in started the feed preload (FeedImpl's prepare task); its result is no page of this test. */
    @Before
    public void releaseEarlierPreloads() {
        FeedDataLoadManager.INSTANCE.reset();
    }

    @Test
    public void theTabShowsItsTitleAndOffersARetryWhenTheFeedCannotBeLoaded() throws Exception {
        // Signed out, the local backend gives no friends' moments.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MomentsTabFragment tab = new MomentsTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        View status = tab.requireView().findViewById(R.id.feedTabStatusContainer);
        // The feed loads off the main thread: wait for its answer (at most about ten seconds).
        for (int i = 0; i < 500 && !texts(status).contains(activity.getString(R.string.list_page_retry)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(texts(tab.requireView().findViewById(R.id.feedTabTopBar)).contains(activity.getString(R.string.feed_moments_title)));
        assertTrue(texts(status).contains(activity.getString(R.string.list_page_error)));
        assertTrue(texts(status).contains(activity.getString(R.string.list_page_retry)));
        assertEquals(0, ((PowerList2) tab.requireView().findViewById(R.id.feedTabList)).getState().size());
    }

    @Test
    public void signedInWithNoMomentsTheTabShowsTheEmptyMomentsView() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        signIn();
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MomentsTabFragment tab = new MomentsTabFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            View empty = tab.requireView().findViewById(R.id.emptyContainer);
            for (int i = 0; i < 1000 && empty.getVisibility() != View.VISIBLE; i++) { // at most about twenty seconds
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(View.VISIBLE, empty.getVisibility());
            assertTrue(texts(empty).contains(activity.getString(R.string.feed_empty_title)));
        } finally {
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
        }
    }

    /** Signs in as the sign-in provider's user, the way the onboarding does: a passport session the backend knows. */
    public static long signIn() throws Exception {
        PassportServer passport = PassportServer.getInstance();
        JSONObject prepared = passport.handle(new PassportRequest.PassportRequestBuilder().url("/passport/oidc/prepare/").build(), "")
                .getJSONObject("data");
        String state = prepared.getString("state");
        ProviderAccounts provider = ProviderAccounts.getInstance();
        String providerUser = provider.currentUserId();
        JSONObject account = passport.handle(new PassportRequest.PassportRequestBuilder().url("/passport/oidc/login/")
                .param("user_id", providerUser).param("id_token", provider.issueToken("moments-test", state))
                .param("ticket", prepared.getString("ticket")).param("state", state).build(), "").getJSONObject("data");
        LoginErrorInfo user = new LoginErrorInfo();
        user.uid = account.getLong("user_id");
        user.secUid = account.getString("sec_user_id");
        user.name = account.getString("name");
        user.sessionKey = account.getString("session_key");
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogin(user);
        return user.uid;
    }
}
