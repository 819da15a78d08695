/*
 * Checks BottomRadiosPushUnit against a backend from AppBackend with a signed-in user. The
 * server's statuses are first fetched and saved in PushSettingsStore. The unit is built from a
 * PushItem parsed from JSON, whose options pair a value with an optional sub_value. The row's
 * label is the option that matches the stored statuses. Picking an option in the row's bottom
 * sheet sends it and updates the store and the label. It also reports the key and new status to
 * the listener given to the constructor.
 */
package app.pushsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.first;
import static ui.ViewTexts.find;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
import com.bytedance.snail.settings.impl.notifications.network.PushNotificationNetworkManager;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem;
import com.ss.android.ugc.aweme.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.disclosure.DisclosureItem;
import app.push.settings.PushSettingsStore;
import settings.list.UnitList;

@RunWith(RobolectricTestRunner.class)
public class BottomRadiosPushUnitTest {

    @Test
    public void theRowShowsTheStoredChoiceAndAPickedOptionIsKeptAsTheServerConfirmsIt() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        try {
            PushNotificationNetworkManager network = PushNotificationNetworkManager.INSTANCE;
            network.updateSingleItem2("im_push", 1, null, null);
            // Stored statuses are im_push 1 and im_push_sub 2. They match "Friends" (value 1,
            // sub_value 2), not "Everyone" (value 1, sub_value 1), so the label checked below
            // tells the two apart.
            network.updateSingleItem2("im_push_sub", 2, null, null);
            // Saves a fresh fetch so the unit reads the server's current statuses from the store.
            PushSettingsStore.INSTANCE.saveSettings(network.fetchPushSettings(null, null));
            // The "Off" option has no sub_value, yet picking it must still set im_push_sub to 0.
            PushItem item = JsonUtils.fromJson("{\"key\":\"im_push\",\"sub_key\":\"im_push_sub\",\"enable\":false,"
                    + "\"cell\":{\"identity\":\"Messages\"},\"option_group\":{\"title\":\"Who can notify you\",\"options\":["
                    + "{\"label\":\"Everyone\",\"value\":1,\"sub_value\":1},{\"label\":\"Friends\",\"value\":1,\"sub_value\":2},"
                    + "{\"label\":\"Off\",\"value\":0}]}}", PushItem.class);

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PowerList list = new PowerList(activity);
            // Setting the list as the content view gives it a window, which the bottom sheet
            // needs.
            activity.setContentView(list);
            List<String> changes = new ArrayList<>();
            // The listener records each change as "key=status".
            BottomRadiosPushUnit unit = new BottomRadiosPushUnit(item, LayoutInflater.from(activity), (key, status) -> changes.add(key + "=" + status));
            new UnitList(list).addUnit(unit);
            // After adding the unit, one idle puts its row at position 0 of the list state.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Friends", ((DisclosureItem) list.getState().get(0)).getLabel());

            // Calls the row's click listener directly, which opens the options sheet.
            unit.getItem().getOnClickListener().onClick(list);
            shadowOf(Looper.getMainLooper()).idle();
            // The sheet's dialog window holds the title and option rows searched below.
            View sheet = unit.getSheet().requireDialog().getWindow().getDecorView();
            assertTrue(texts(sheet).contains("Who can notify you"));
            // find locates the view showing "Off", and radioOf climbs from it to that option's
            // radio button.
            radioOf(find(sheet, "Off")).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The server keeps "im_push,0,im_push_sub,0" and answers both: the store, the row and the IM listener follow it.
            assertEquals(0, PushSettingsStore.INSTANCE.getItemStatus("im_push"));
            assertEquals(0, PushSettingsStore.INSTANCE.getItemStatus("im_push_sub"));
            assertEquals("Off", ((DisclosureItem) list.getState().get(0)).getLabel());
            // Only one change is reported, for im_push with status 0; the sub key is not passed to
            // the listener.
            assertEquals(List.of("im_push=0"), changes);
        } finally {
            // Logs out and clears the current user even when an assertion fails.
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
            CurrentUser.reset();
        }
    }

    @Test
    public void aRowWithoutASubKeyShowsTheStoredChoice() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        try {
            PushNotificationNetworkManager network = PushNotificationNetworkManager.INSTANCE;
            // With no sub_key only im_push matters. Its stored status 1 selects the "On" option.
            network.updateSingleItem2("im_push", 1, null, null);
            PushSettingsStore.INSTANCE.saveSettings(network.fetchPushSettings(null, null));
            PushItem item = JsonUtils.fromJson("{\"key\":\"im_push\",\"enable\":false,"
                    + "\"cell\":{\"identity\":\"Messages\"},\"option_group\":{\"title\":\"Who can notify you\",\"options\":["
                    + "{\"label\":\"On\",\"value\":1},{\"label\":\"Off\",\"value\":0}]}}", PushItem.class);

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PowerList list = new PowerList(activity);
            activity.setContentView(list);
            new UnitList(list).addUnit(new BottomRadiosPushUnit(item, LayoutInflater.from(activity), (key, status) -> { }));
            shadowOf(Looper.getMainLooper()).idle();
            // With value 1 and no sub_value to match, the label is "On".
            assertEquals("On", ((DisclosureItem) list.getState().get(0)).getLabel());
        } finally {
            // Logs out and clears the current user even when an assertion fails.
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
            CurrentUser.reset();
        }
    }

    /** The radio button of the option row that shows the text view. */
    private static CompoundButton radioOf(View text) {
        // Fails at once if the option text was not found.
        assertNotNull(text);
        // Walks from the text view up through its parents. At each level it takes the first
        // CompoundButton in that subtree, so the button nearest the text is found before any wider
        // container is searched.
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            CompoundButton radio = first(view, CompoundButton.class);
            if (radio != null) {
                return radio;
            }
        }
        // Reached only when no enclosing view holds a CompoundButton.
        return null;
    }
}
