package com.bytedance.snail.ugc.impl.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.ui.widget.pinchimage.PinchImageView;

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

/** The UGC edit page, as the camera tab opens it when a photo is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UgcEditFragmentTest {

    @Before
    public void signIn() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    /** Starts MainActivity on the camera tab and hands it the photo as the camera's shot (which opens the edit page). */
    public static ActivityController<MainActivity> takePhoto(Bitmap photo) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://camera_page?enter_from=push"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        UgcCameraVM camera = new ViewModelProvider(main.get()).get("assem_" + UgcCameraVM.class.getName(), UgcCameraVM.class);
        CameraShootResult shot = new CameraShootResult("creation-1", 0, ShootType.ShootPicture, photo, null, null, null, 8, 8,
                1f, CameraFacing.Rear, false, false, false, false, new ArrayList<>(), Collections.emptyList(), null, 0, false,
                Collections.emptyList(), AspectRatio.FULL, "camera", "homepage_shoot", "click_shoot");
        camera.getTakePhotoResultLiveData().setValue(shot);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * A photo taken on the camera tab opens the edit page; the page's preview takes the photo (the fallback image
     * goes) and holds it as the page's shoot result.
     */
    @Test
    public void aPhotoTakenOnTheCameraTabOpensTheEditPageShowingIt() {
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ActivityController<MainActivity> main = takePhoto(photo);
        MainActivity activity = main.get();

        assertEquals(R.id.ugcEditFragment, activity.getNavController().getCurrentDestination().getId());
        PinchImageView preview = activity.findViewById(R.id.ugcEditPreviewFragment);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertSame(photo, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertEquals(View.GONE, activity.findViewById(R.id.ugcEditPreviewViewGroup).getVisibility());
        main.pause().stop().destroy();
    }
}
