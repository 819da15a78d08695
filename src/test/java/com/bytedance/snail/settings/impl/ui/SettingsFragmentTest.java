package com.bytedance.snail.settings.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.row;
import static ui.ViewTexts.find;
import static ui.ViewTexts.texts;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.PopupWindow;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.account.impl.login.OnboardingActivity;
import com.bytedance.snail.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Before
    public void signedInUserWhoseOnboardingIsDone() {
        SignedInUser.signIn();
    }

    @After
    public void signOutAndFollowTheSystemLanguage() {
        SignedInUser.signOut();
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    /**
     * A settings new_page link, which MainActivity hands to the onboarding, opens the settings page, which lists its
     * rows; "Free up space" asks first, and its Clear empties the cache and says so; "About" opens the about page.
     */
    @Test
    public void theSettingsLinkOpensTheSettingsPageWhoseRowsClearTheCacheAndOpenAbout() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://new_page?host=settings"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link);
        shadowOf(main.get()).setIsTaskRoot(false);
        main.create();
        // A MainActivity that is not the task root hands the link to the onboarding and finishes.
        Intent forwarded = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), forwarded.getComponent().getClassName());
        assertTrue(main.get().isFinishing());
        main.destroy();
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, forwarded).setup();
        OnboardingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_new_page, activity.getNavController().getCurrentDestination().getId());

        File cached = new File(activity.getCacheDir(), "feed/cover.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        PowerList list = activity.findViewById(R.id.setting_list);
        layOut(list);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.settings_general_header)));
        assertTrue(texts.contains(activity.getString(R.string.settings_privacy)));
        assertTrue(texts.contains(activity.getString(R.string.account_logout)));

        row(list, activity.getString(R.string.settings_free_up_space)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(cached.exists());
        row(dialog.getWindow().getDecorView(), activity.getString(R.string.clear_cache_action)).performClick();

        PopupWindow toast = null;
        for (int i = 0; i < 100 && toast == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            toast = shadowOf(activity.getApplication()).getLatestPopupWindow();
        }
        assertNotNull(toast);
        assertTrue(texts(toast.getContentView()).contains(activity.getString(R.string.settings_cache_cleared)));
        assertEquals(0, activity.getCacheDir().listFiles().length);

        row(list, activity.getString(R.string.snail_settings_about_header)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.aboutSettingFragment, activity.getNavController().getCurrentDestination().getId());
        PowerList about = activity.findViewById(R.id.setting_list);
        layOut(about);
        assertTrue(texts(about).contains(activity.getString(R.string.communityGuidelines)));
        controller.pause().stop().destroy();
    }

    /**
     * The Account, Support, Notifications and Privacy rows open their pages in the settings graph: the account page
     * lists Delete account, the support page its Support and Safety rows, the notifications page loads the push
     * settings, the privacy page shows its config's title and sections.
     */
    @Test
    public void theAccountSupportNotificationsAndPrivacyRowsOpenTheirPages() throws Exception {
        ActivityController<OnboardingActivity> controller = openSettings();
        OnboardingActivity activity = controller.get();

        openRow(activity, activity.getString(R.string.snail_settings_account_header), R.id.accountSettingFragment);
        assertTrue(texts(pageList(activity)).contains(activity.getString(R.string.settings_delete_account)));
        activity.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        openRow(activity, activity.getString(R.string.support), R.id.supportSettingFragment);
        List<String> support = texts(pageList(activity));
        assertTrue(support.toString(), support.contains(activity.getString(R.string.safety)));
        activity.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        // The notifications page puts the push settings list in its content: the settings load on a background
        // thread, then the list shows them (from the server or its cache) or the status view offers a retry.
        openRow(activity, activity.getString(R.string.notice_notification_title), R.id.pushSettingFragment);
        View page = activity.getHostFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(texts(page.findViewById(R.id.base_nav_bar)).contains(activity.getString(R.string.snail_settings_noti_header)));
        PowerList pushList = page.findViewById(R.id.setting_list);
        View status = page.findViewById(R.id.status_view);
        String retry = activity.getString(R.string.status_retry);
        for (int i = 0; i < 500 && pushList.getState().size() == 0 && !texts(status).contains(retry); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(pushList.getState().size() > 0 || status.getVisibility() == View.VISIBLE && texts(status).contains(retry));
        activity.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        // The privacy page is titled from its config and lists its sections (here its spacings and footer).
        openRow(activity, activity.getString(R.string.settings_privacy), R.id.privacySettingFragment);
        View privacy = activity.getHostFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(texts(privacy.findViewById(R.id.nav_bar)).contains(activity.getString(R.string.settings_privacy)));
        RecyclerView sections = privacy.findViewById(R.id.recycler_view);
        assertTrue(sections.getAdapter().getItemCount() >= 2);
        assertEquals(View.GONE, privacy.findViewById(R.id.page_title).getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * The Language row opens the language page, which lists the app's languages; Confirm stays off until another
     * language is picked, and then makes it the app's language.
     */
    @Test
    public void theLanguageRowOpensTheLanguagePageWherePickingAndConfirmingSwitchesTheAppLanguage() {
        ActivityController<OnboardingActivity> controller = openSettings();
        OnboardingActivity activity = controller.get();
        openRow(activity, activity.getString(R.string.settings_language), R.id.languageSettingFragment);

        View page = activity.getHostFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView languages = page.findViewById(R.id.language_list);
        layOut(languages);
        View confirm = find(page.findViewById(R.id.nav_bar), activity.getString(R.string.confirm_text));
        assertFalse(confirm.isEnabled());
        View spanish = null;
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (texts(languages.getChildAt(i)).contains("Español")) {
                spanish = languages.getChildAt(i);
            }
        }
        assertNotNull(texts(languages).toString(), spanish);
        radio(spanish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", AppCompatDelegate.getApplicationLocales().get(0).getLanguage());
    }

    private static View radio(View view) {
        if (view instanceof CompoundButton) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = radio(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The settings page, opened from a settings link on the onboarding activity. */
    private static ActivityController<OnboardingActivity> openSettings() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://new_page?host=settings"))
                .setClass(RuntimeEnvironment.getApplication(), OnboardingActivity.class);
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_new_page, controller.get().getNavController().getCurrentDestination().getId());
        return controller;
    }

    /** Taps the settings list's row and checks that its page is the current destination. */
    private static void openRow(OnboardingActivity activity, String title, int destination) {
        PowerList list = activity.findViewById(R.id.setting_list);
        layOut(list);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            // The section headers show some of the same texts: the row is the one that takes taps.
            View child = list.getChildAt(i);
            if (texts(child).contains(title) && row(child, title).hasOnClickListeners()) {
                row = row(child, title);
            }
        }
        assertNotNull(title, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, activity.getNavController().getCurrentDestination().getId());
    }

    /** The list of the page now shown. */
    private static PowerList pageList(OnboardingActivity activity) {
        androidx.fragment.app.Fragment page = activity.getHostFragmentManager().getPrimaryNavigationFragment();
        PowerList list = page.requireView().findViewById(R.id.setting_list);
        layOut(list);
        return list;
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }
}
