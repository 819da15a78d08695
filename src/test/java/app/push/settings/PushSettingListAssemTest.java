/*
 * Hosts PushSettingListAssem in a small settings page, against a backend from AppBackend.start()
 * whose address is set as the snail.api.host property. Signed in with like_push set to 1 on the
 * server, the list shows a checked like_push switch. A tap unchecks it, and the new status 0
 * reaches both the server and PushSettingsStore. Signed out, the fetch fails: the status view
 * shows the load-failed text and a retry, and the list stays empty. Work done off the main thread
 * is awaited by polling, each round sleeping 20 ms and idling the main looper, for up to 500
 * rounds.
 */
package app.push.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.first;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
import com.bytedance.snail.settings.impl.notifications.network.PushNotificationNetworkManager;
import com.bytedance.snail.settings.impl.ui.BaseSettingFragment;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.disclosure.SwitchItem;
import assem.vm.AssemblyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class PushSettingListAssemTest {

    /** A settings page with the push settings list in its content, as the notifications page assembles it. */
    public static final class Page extends BaseSettingFragment {
        @Override
        public String getHeaderTitle() {
            return "Notifications";
        }

        @Override
        public void setupContent() {
            // Assembles the push settings list into settings_content_container. The lambdas return
            // Unit.INSTANCE because they are Kotlin function types called from Java.
            AssemblyKt.assemble(this, false, assembler -> {
                assembler.uiContentAssem(this, content -> {
                    content.setAssemClass(Reflection.getOrCreateKotlinClass(PushSettingListAssem.class));
                    content.setContainerId(R.id.settings_content_container);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void listsTheServersSwitchesAndATapSendsTheNewStatus() throws Exception {
        // The property is set before any page opens, so every network call in the test goes to
        // this backend.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        MomentsTabFragmentTest.signIn();
        // The app takes this session's user, as a login screen hands it over.
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        try {
            // Stores like_push as 1 on the server before the page opens, so the first fetch brings
            // it in checked.
            PushNotificationNetworkManager.INSTANCE.updateSingleItem2("like_push", 1, null, null);
            View root = open();
            PowerList list = root.findViewById(R.id.setting_list);
            // Waits up to about 10 seconds (500 rounds of 20 ms) for rows. Each idle applies
            // results the fetch posted to the main thread.
            for (int i = 0; i < 500 && list.getState().size() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A last idle, then an explicit measure and layout at 1080 by 1920. That makes the
            // list create the child views that getChildAt reads below.
            shadowOf(Looper.getMainLooper()).idle();
            layout(list);

            assertEquals(View.GONE, root.findViewById(R.id.status_view).getVisibility());
            // One switch per field the account has set (like_push here; other tests' fields may stand beside it).
            int row = -1;
            // Rows are matched by title. If several rows match, the last one wins.
            for (int i = 0; i < list.getState().size(); i++) {
                if ("like_push".equals(((SwitchItem) list.getState().get(i)).getTitle())) {
                    row = i;
                }
            }
            assertTrue(texts(list).contains("like_push"));
            assertTrue(((SwitchItem) list.getState().get(row)).isChecked());

            // Clicks the first CompoundButton inside the row's view, which is its switch.
            first(list.getChildAt(row), CompoundButton.class).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The row's state flips to unchecked after one main-looper idle; the server is not
            // awaited for this.
            assertFalse(((SwitchItem) list.getState().get(row)).isChecked());
            // Stored and sent off the main thread: the server soon holds the new status.
            int status = 1;
            for (int i = 0; i < 500 && status != 0; i++) {
                Thread.sleep(20);
                PushSettings settings = PushNotificationNetworkManager.INSTANCE.fetchPushSettings(null, null);
                for (PushSettings.Item item : settings.getPushSettings()) {
                    if ("like_push".equals(item.getField())) {
                        status = item.getStatus();
                    }
                }
            }
            assertEquals(0, status);
            // The local store holds the same 0 as the server.
            assertEquals(0, PushSettingsStore.INSTANCE.getItemStatus("like_push"));
        } finally {
            // Runs in finally, so even a failed assertion logs out and clears the current user
            // before other tests run.
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
            CurrentUser.reset();
        }
    }

    @Test
    public void signedOutTheFetchFailsAndThePageOffersARetry() throws Exception {
        // No sign-in here, so the page's fetch is expected to fail.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        View root = open();
        View status = root.findViewById(R.id.status_view);
        String retry = root.getContext().getString(R.string.status_retry);
        // Polls until the retry text appears anywhere in the status view, about 10 seconds at
        // most.
        for (int i = 0; i < 500 && !texts(status).contains(retry); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(texts(status).contains(root.getContext().getString(R.string.status_load_failed_title)));
        // A failed fetch leaves no rows behind.
        assertEquals(0, ((PowerList) root.findViewById(R.id.setting_list)).getState().size());
    }

    /**
     * Adds a Page to android.R.id.content with commitNow, so its view exists on return. One idle
     * then lets posted startup work run.
     */
    private static View open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page.requireView();
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 specs give the list a fixed size to lay out its rows into.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
