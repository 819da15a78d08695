package com.bytedance.snail.settings.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** The settings page lists its rows; "Free up space" asks first, and its Clear empties the cache and says so. */
    @Test
    public void settingsPageListsItsRowsAndClearingTheCacheEmptiesItAndSaysSo() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File cached = new File(activity.getCacheDir(), "feed/cover.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingsFragment page = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        PowerList list = page.requireView().findViewById(R.id.setting_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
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
    }

    /** The view showing text, or the nearest clickable view around it. */
    private static View row(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        View view = found;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.hasOnClickListeners() ? view : found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
