package com.bytedance.snail.compliance.privacy.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.api.PrivacyApi;
import com.bytedance.snail.compliance.privacy.sdk.PrivacySettingSheet;
import com.bytedance.tux.navigation.TuxNavBar;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostVisibilitySheetTest {

    public static final class Host extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void thePostVisibilitySheetOpensWithItsTitleAndClosesFromItsCloseAction() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        int[] closed = {0};
        PrivacyApi.PostVisibilityConfig config = new PrivacyApi.PostVisibilityConfig(1, "7001", value -> Unit.INSTANCE);

        PrivacyApi.INSTANCE.getApi().showPostVisibilityDialog(activity, config, () -> {
            closed[0]++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        PrivacySettingSheet page = null;
        for (Fragment sheet : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : sheet.getChildFragmentManager().getFragments()) {
                if (child instanceof PrivacySettingSheet) {
                    page = (PrivacySettingSheet) child;
                }
            }
        }
        assertNotNull(page);
        TuxNavBar.NavActions actions = page.navActions();
        assertEquals("Who can see this post", actions.getTitle().getTitle().toString());
        assertEquals(1, actions.getEndActions().size());

        actions.getEndActions().get(0).getListener().onClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
