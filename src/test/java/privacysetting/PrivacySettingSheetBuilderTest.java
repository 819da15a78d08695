package privacysetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.ui.widget.whocanview.SettingMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import app.camera.shoot.CameraShootResult;
import app.camera.shoot.ShootType;
import camera.AspectRatio;
import camera.CameraFacing;

/** The UGC edit page's "who can view" entry opens the post visibility sheet (PrivacySettingSheetBuilder). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrivacySettingSheetBuilderTest {

    @Before
    public void signIn() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    private static boolean checked(SettingMenuItem item) {
        return ((CheckedTextView) item.getChildAt(0)).isChecked();
    }

    @Test
    public void theSheetOpensOnFriendsAndTakesOnlyMe() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://camera_page?enter_from=push"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = main.get();
        UgcCameraVM camera = new ViewModelProvider(activity).get("assem_" + UgcCameraVM.class.getName(), UgcCameraVM.class);
        CameraShootResult shot = new CameraShootResult("creation-1", 0, ShootType.ShootPicture,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, null, null, 8, 8,
                1f, CameraFacing.Rear, false, false, false, false, new ArrayList<>(), Collections.emptyList(), null, 0, false,
                Collections.emptyList(), AspectRatio.FULL, "camera", "homepage_shoot", "click_shoot");
        camera.getTakePhotoResultLiveData().setValue(shot);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ugcEditPermissionEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy_setting_dialog");
        SettingMenuItem friends = sheet.requireDialog().findViewById(com.bytedance.snail.R.id.A);
        SettingMenuItem onlyMe = sheet.requireDialog().findViewById(com.bytedance.snail.R.id.B);
        assertEquals(activity.getString(R.string.privacy_visibility_friends), ((CheckedTextView) friends.getChildAt(0)).getText().toString());
        assertTrue(checked(friends));
        assertFalse(checked(onlyMe));

        onlyMe.performClick();
        assertFalse(checked(friends));
        assertTrue(checked(onlyMe));
        main.pause().stop().destroy();
    }
}
