package com.bytedance.snail.feed.impl.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.feed.impl.widget.digg.DiggAnimationView;
import com.ss.android.ugc.aweme.profile.model.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import feed.cache.FeedDataLoadManager;
import feed.cache.FeedRepo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountapi.AccountClient;
import passportnetwork.PassportRequest;
import passportuser.PassportUserInfo;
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

    /**
     * Once the feed's preload has ended, the tab loads its cache first, on an IO worker, and with no moments there starts
     * a refresh from that worker: the page's status (loading, then empty) reaches the views on the main thread, so no
     * worker throws (a refresh layout's animator runs only on a looper thread) and the empty view shows.
     */
    @Test
    public void afterThePreloadAnEmptyCacheRefreshesWithoutTouchingTheViewsOffTheMainThread() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        signIn();
        java.util.List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            FeedRepo.INSTANCE.setPreloadFeedFinished(true);
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MomentsTabFragment tab = new MomentsTabFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            View empty = tab.requireView().findViewById(R.id.emptyContainer);
            for (int i = 0; i < 1000 && empty.getVisibility() != View.VISIBLE; i++) { // at most about twenty seconds
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(java.util.Collections.emptyList(), thrown);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
        }
    }

    /**
     * With the run's data file, a friend's moment shows in the tab with its author and the names of those who liked it,
     * a tap on its heart likes it, and a text sent through the comment input that its comment entry opens shows in the
     * list as a comment (in this test: a second data-file load of the tab in one process shows no rows).
     */
    @Test
    public void aFriendsMomentShowsItsAuthorAndLikersAndTakesALikeAndAComment() throws Exception {
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\": [{\"uid\": \"42\", \"username\": \"ann.lee\", \"first_name\": \"Ann\", \"last_name\": \"Lee\"},"
                + " {\"uid\": \"43\", \"username\": \"bo.chen\", \"first_name\": \"Bo\", \"last_name\": \"Chen\"}],"
                + " \"relations\": [{\"uid\": \"42\", \"status\": \"friend\"}], \"moments\": [{\"id\": \"7001\", \"author\": \"42\","
                + " \"text\": \"Sunset\", \"create_time\": 1765000000, \"likes\": [\"43\"]}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.api.host", backend.AppBackend.start());
        // As after the start has fetched the signed-in user's profile: the current user is that account.
        User current = AccountApi.ACCOUNT_API.getApi().getCurUser();
        String previousUid = current.getUid();
        current.setUid(String.valueOf(signIn()));
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MomentsTabFragment tab = new MomentsTabFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            View list = tab.requireView().findViewById(R.id.feedTabList);
            // Each wait below goes on until the app has reached what it waits for, for at most a minute: on a busy machine the
            // app's network and IO threads may take longer than a fixed count of turns lasts.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts(list).toString().contains("Bo Chen"); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }

            assertTrue(texts(list).contains("Ann Lee"));
            assertTrue(texts(list).toString().contains("Bo Chen"));

            // Its heart tapped: the like shows, and stays once the server has answered (1: it holds the like). The
            // heart read is the one the row shows then (a reload may have bound the row anew); the row binds on a display
            // frame, so the clock goes on.
            heart(list).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !(likedOnServer(current.getUid()) && heart(list).isSelected()); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
            assertTrue(likedOnServer(current.getUid()));
            assertTrue(heart(list).isSelected());

            // Its comment entry (on a friend's moment the row's "Follow" button) opens the comment input; a text typed
            // there and sent is published, and the list shows it.
            viewWithText(list, activity.getString(R.string.follow)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.Fragment input = activity.getSupportFragmentManager().findFragmentByTag("MomentsInputFragment");
            View inputView = input instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) input).getDialog() != null
                    ? ((androidx.fragment.app.DialogFragment) input).getDialog().getWindow().getDecorView() : input.requireView();
            ((android.widget.EditText) inputView.findViewById(R.id.msg_et)).setText("Lovely light");
            inputView.findViewById(R.id.send_btn).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !(commentedOnServer("Lovely light") && texts(list).toString().contains("Lovely light")); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
            assertTrue(commentedOnServer("Lovely light"));
            assertTrue(texts(list).toString().contains("Lovely light"));
        } finally {
            current.setUid(previousUid);
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
            System.clearProperty("snail.data");
            backend.AppBackend.start();
        }
    }

    /** Whether the backend lists the user among those who liked the moment. */
    private static boolean likedOnServer(String uid) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("snail.api.host") + "/tiktok/v1/snail/interact/digg/list/?aweme_id=7001").openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"uid\":\"" + uid + "\"");
        }
    }

    /** Whether the backend lists the text among the moment's comments. */
    private static boolean commentedOnServer(String text) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("snail.api.host") + "/tiktok/v1/snail/interact/comment/list/?aweme_id=7001").openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(text);
        }
    }

    private static View viewWithText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DiggAnimationView heart(View view) {
        for (int i = 0; !(view instanceof DiggAnimationView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DiggAnimationView found = heart(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof DiggAnimationView ? (DiggAnimationView) view : null;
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
        PassportUserInfo user = new PassportUserInfo();
        user.uid = account.getLong("user_id");
        user.secUid = account.getString("sec_user_id");
        user.name = account.getString("name");
        user.sessionKey = account.getString("session_key");
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogin(user);
        return user.uid;
    }
}
