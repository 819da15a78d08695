package com.bytedance.snail.feed.impl.ui.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountapi.AccountClient;
import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.profile.model.User;

@RunWith(RobolectricTestRunner.class)
public class MomentsUserFragmentTest {

    @Test
    public void ownProfileWithNoMomentsSaysSoAndHowToPostOne() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        long uid = MomentsTabFragmentTest.signIn();
        // As after the start has fetched the signed-in user's profile: the current user is that account.
        User current = AccountApi.ACCOUNT_API.getApi().getCurUser();
        String previousUid = current.getUid();
        current.setUid(String.valueOf(uid));
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MomentsUserFragment page = new MomentsUserFragment();
            Bundle args = new Bundle();
            args.putLong("userId", uid);
            args.putLong("feedId", 0L);
            args.putSerializable("enterFrom", SnailEnterFrom.profile_moment);
            page.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            String title = activity.getString(R.string.moments_empty_self);
            for (int i = 0; i < 1000 && !texts(page.requireView()).contains(title); i++) { // at most about twenty seconds
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            List<String> shown = texts(page.requireView());
            assertTrue(shown.contains(title));
            assertTrue(shown.contains(activity.getString(R.string.moments_empty_self_desc)));
        } finally {
            current.setUid(previousUid);
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
        }
    }
}
