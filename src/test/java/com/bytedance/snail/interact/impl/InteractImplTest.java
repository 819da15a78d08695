/*
 * Tests of the interact service reached through InteractApi.get(). They cover a relation button's
 * friend-request sheet, the moments reply input, sharing a moment into the chat with its author,
 * and a report opening the page screen. page hosts a fragment in a fresh FragmentActivity, and
 * texts collects the TextViews under a view so a dialog's texts can be read in tree order.
 */
package com.bytedance.snail.interact.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.snail.R;
import com.bytedance.snail.interact.api.InteractApi;
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.visibility.SnailMessageUtils;
import app.report.ReportConfig;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.google.gson.Gson;
import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageListPager;
import request.SendMessageRequest;
import interact.InteractListener;
import interact.MomentContentWrapper;
import relation.FriendType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The interact service (InteractApi): a relation button's friend request, the moments comment input, and a report. */
@RunWith(RobolectricTestRunner.class)
public class InteractImplTest {

    /** A page fragment with a view to hold the button. */
    public static class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare FrameLayout, so the test can add the relation button to the fragment's view.
            return new FrameLayout(requireContext());
        }
    }

    private static FragmentActivity page(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        // commitNow attaches the fragment synchronously, so its view exists as soon as page
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        return activity;
    }

    /**
     * Pre-order traversal: a view is added before its children, so index 0 is the first TextView
     * in tree order.
     */
    private static List<TextView> texts(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void aStrangersRelationButtonAddsAFriendThroughTheRequestSheet() {
        Fragment fragment = new Host();
        FragmentActivity activity = page(fragment);
        User ann = new User();
        ann.setUid("42");
        ann.setNickname("Ann");
        ann.setRelationType(1);

        RelationButton button = new RelationButton(activity, null);
        ((ViewGroup) fragment.requireView()).addView(button);
        // Binding the config with a suggested-user friend type makes the button show the add label
        // checked next.
        button.dispatch(new ReportConfig(ann, FriendType.SUGGEST_USER, fragment, false, Collections.emptyMap(), null));
        assertEquals(activity.getString(R.string.relation_add), button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the request sheet; its first text in tree order must be the title
        // formatted with the nickname.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        List<TextView> shown = texts(sheet.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(activity.getString(R.string.friend_request_sheet_title, "Ann"), shown.get(0).getText().toString());
    }

    @Test
    public void aCommentReplyInputNamesTheUserAndHandsOverTheSentText() {
        FragmentActivity activity = page(new Fragment());
        List<String> sent = new ArrayList<>();
        InteractListener listener = new InteractListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onTextChanged(String text) {
                sent.add(text);
            }
        };
        MomentContentWrapper moment = new MomentContentWrapper("42", "Ann", "7", 42L, Collections.emptyList(), "", "homepage_moments", "click_reply", null);
        // The input is shown as a fragment tagged "MomentsInputFragment", which is how it is found
        // below.
        InteractApi.get().showMomentsInputFragment(activity, 1, moment, 9L, listener);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment input = activity.getSupportFragmentManager().findFragmentByTag("MomentsInputFragment");
        assertNotNull(input);
        EditText text = input.requireView().findViewById(R.id.msg_et);
        assertEquals(activity.getString(R.string.reply_comment_input_box, "Ann"), text.getHint().toString());

        View send = input.requireView().findViewById(R.id.send_btn);
        // Send stays disabled while the box is empty and is enabled once it holds text.
        assertTrue(!send.isEnabled());
        text.setText("Nice one");
        assertTrue(send.isEnabled());
        send.performClick();
        // Advances the main looper by 500 ms, so delayed work posted by the send runs before the
        // check. The listener must have received the sent text exactly once.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList("Nice one"), sent);
    }

    @Test
    public void sharingAMomentSendsItsCardToTheChatWithTheUser() {
        MomentContentWrapper moment = new MomentContentWrapper("4343", "Ann", "77", 4343L,
                Collections.singletonList("https://img.example/77.jpg"), "Nice", "homepage_moments", "click_share", null);
        InteractApi.get().openInteractSheet(moment);
        shadowOf(Looper.getMainLooper()).idle();

        List<Conversation> chat = new ArrayList<>();
        // Loads the single chat with uid 4343, the moment author's. chat.get(0) below needs onItem
        // to have run before loadConversationByType returns.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4343", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                chat.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        MessageListPager pager = MessageListPager.companion.forConversation(chat.get(0).getConversationId(), false, false, BusinessID.SNAIL_IM);
        // The pager is started so that it loads the chat's messages; the last one must be the
        // shared card.
        pager.start();
        Message2 card = pager.getLastMessage();
        assertTrue(SnailMessageUtils.isSnailPost(card));
        // The card's content is the JSON of a SendMessageRequest, whose item id and user id must
        // match the moment's "77" and 4343.
        SendMessageRequest content = new Gson().fromJson(card.getContent(), SendMessageRequest.class);
        assertEquals("77", content.getImageContent().getItemId());
        assertEquals(Long.valueOf(4343L), content.getUserComponent().getUserId());
    }

    @Test
    public void aReportOpensTheReportPageWithItsQueryOnThePageScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InteractApi.get().report(activity, new Uri.Builder().appendQueryParameter("report_type", "user")
                .appendQueryParameter("object_id", "506"), null);

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SparkActivity.class.getName(), page.getComponent().getClassName());
        // The page intent's EXTRA_URL holds a link whose url query parameter is the page address,
        // so the address is parsed out of it in a second step.
        Uri address = Uri.parse(Uri.parse(page.getStringExtra(SparkActivity.EXTRA_URL)).getQueryParameter("url"));
        assertEquals("https://www.videoapp.example/falcon/communitysafety/page/report/index.html",
                address.buildUpon().clearQuery().build().toString());
        assertEquals("user", address.getQueryParameter("report_type"));
        assertEquals("506", address.getQueryParameter("object_id"));
    }
}
