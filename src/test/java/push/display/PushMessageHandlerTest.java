/*
 * Tests, under Robolectric, how a push handler built from a PushConfig decides whether to show or
 * discard a push, and which event it reports in each case. The handler() helper wires in a
 * notification presenter and an event reporter. The reporter appends each event name and its JSON
 * params to two parallel lists, so index i of events matches index i of params. deliver runs
 * onPushMessage on a new thread and joins it, and shown() reads every notification the shadow
 * NotificationManager holds. The account service on the shared PushSdk singleton is cleared after
 * each test so it cannot affect the next one.
 */
package push.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.push.notification.PushActivity;
import com.bytedance.snail.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import api.AccountService;
import core.PushConfig;
import core.PushSdk;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Event names in reporting order; params holds each event's JSON at the same index, and both
     * are filled under the events lock.
     */
    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> params = new ArrayList<>();

    @After
    public void resetAccount() {
        // The SDK instance is shared by every test, so an account set by one test would otherwise
        // filter pushes in the tests after it.
        PushSdk.getInstance().getServices().accountService = null;
    }

    private PushMessageHandler handler() {
        PushConfig config = new PushConfig(context);
        // The presenter is built with both arguments null; the tests see what it posts only
        // through shown().
        config.notifier = new PushNotificationPresenter(null, null);
        config.eventReporter = (event, json) -> {
            // The reporter can run on the delivery thread, so both lists are updated under one
            // lock to keep their indexes aligned.
            synchronized (events) {
                events.add(event);
                params.add(json);
            }
        };
        return new PushMessageHandler(config);
    }

    /** Pushes arrive off the main thread (the push channel's thread); there the handler reports inline. */
    private void deliver(PushMessageHandler handler, String body) throws InterruptedException {
        // The 1 and null arguments are passed as given; join makes the assertions that follow see
        // every report this delivery made.
        Thread t = new Thread(() -> handler.onPushMessage(body, 1, null));
        t.start();
        t.join();
    }

    private List<Notification> shown() {
        // The shadow notification service keeps each posted notification, so the list size counts
        // the pushes shown so far.
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A push is shown once; the same rule delivered again is dropped as a duplicate. */
    @Test
    public void showsAPushOnceAndDropsItsDuplicate() throws Exception {
        PushMessageHandler handler = handler();
        // rule_id and rule_id64 are both 11; the second delivery of this same body is the one
        // treated as a duplicate.
        String body = "{\"rule_id\":11,\"rule_id64\":11,\"title\":\"Hi\",\"text\":\"You have a new message\"}";
        deliver(handler, body);

        assertEquals(1, shown().size());
        assertEquals("Hi", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Collections.singletonList("push_show_ug"), events);
        // The show event here carries real_filter "0", in contrast with "1" in the
        // account-filtered test below.
        assertEquals("0", params.get(0).getString("real_filter"));

        deliver(handler, body);
        // The count stays at 1 because the repeat posts nothing; it is reported as the second
        // event, with reason isDuplicated.
        assertEquals(1, shown().size());
        assertEquals("push_discard_msg", events.get(1));
        assertEquals("isDuplicated", params.get(1).getString("reason"));
    }

    /** A push limited to another account than the signed-in one is not shown, and is reported as filtered. */
    @Test
    public void aPushLimitedToAnotherAccountIsFiltered() throws Exception {
        // Signed-in account whose sec uid is "me", which is also the only logged-in uid.
        PushSdk.getInstance().getServices().accountService = new AccountService() {
            @Override
            public String getSecUid() {
                return "me";
            }

            @Override
            public List<String> getLoggedInUids() {
                return Collections.singletonList("me");
            }
        };
        // target_sec_uid "other" differs from "me" and limit_to_account is true, so this push is
        // discarded.
        deliver(handler(), "{\"rule_id64\":12,\"title\":\"For someone else\",\"target_sec_uid\":\"other\",\"limit_to_account\":true}");

        assertTrue(shown().isEmpty());
        // A filtered push still reports push_show_ug after the discard, and that event carries
        // real_filter "1" and is_self "0".
        assertEquals(Arrays.asList("push_discard_msg", "push_show_ug"), events);
        assertEquals("filterBySecUid", params.get(0).getString("reason"));
        assertEquals("1", params.get(1).getString("real_filter"));
        assertEquals("0", params.get(1).getString("is_self"));
    }

    /**
     * A push delivered as the push SDK delivers it, once the app's start has set up its push (PushInitTask), shows
     * its notification; its tap hands the message's link to the app's launcher activity, whose router opens it.
     */
    @Test
    public void aPushDeliveredToTheStartedAppShowsItsNotificationWhoseTapOpensItsLink() throws Exception {
        // Uses the static SDK entry point instead of handler(), so the handler and presenter are
        // the ones the app's start configured.
        PushSdk.deliver("{\"rule_id\":13,\"title\":\"New moments\",\"text\":\"Ann posted\","
                + "\"open_url\":\"snssdk364225://moments_page?enter_from=push\"}", 0);
        // Draining the main looper runs any work the delivery posted there before the notification
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("New moments", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent recovers the Intent wrapped in the notification's PendingIntent, which is
        // what a tap would launch.
        Intent tap = Shadows.shadowOf(shown().get(0).contentIntent).getSavedIntent();
        // Starting PushActivity with that intent plays the tap; the activity it starts next is
        // recorded by the shadow application.
        Robolectric.buildActivity(PushActivity.class, tap).setup();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The push's open_url arrives unchanged as the data of the launched intent.
        assertEquals("snssdk364225://moments_page?enter_from=push", opened.getDataString());
    }
}
