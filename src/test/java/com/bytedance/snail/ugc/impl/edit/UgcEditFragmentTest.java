package com.bytedance.snail.ugc.impl.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.login2.OnboardingState;

import com.bytedance.snail.R;
import com.bytedance.snail.app.DevicePhotos;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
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

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /**
     * Starts MainActivity on the camera tab, with the camera granted, and taps the shutter: the camera takes the photo,
     * which opens the edit page.
     */
    public static ActivityController<MainActivity> takePhoto() throws InterruptedException {
        ActivityController<MainActivity> main = openCameraTab();
        // The camera tab's page is added once the main screen's tab state reaches it on the main thread.
        waitFor(() -> main.get().findViewById(R.id.cameraAnchor) != null);
        main.get().findViewById(R.id.cameraAnchor).performClick();
        waitFor(() -> main.get().getNavController().getCurrentDestination().getId() == R.id.ugcEditFragment);
        return main;
    }

    private static ActivityController<MainActivity> openCameraTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://camera_page?enter_from=push"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Lets the main thread's clock run until the check holds; at most about ten seconds. */
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The camera tab's shutter takes a photo through the camera: the edit page opens, and its preview takes the
     * camera's frame at the preview size (the fallback image goes).
     */
    @Test
    public void theShutterTakesAPhotoThatTheEditPageShows() throws InterruptedException {
        ActivityController<MainActivity> main = takePhoto();
        MainActivity activity = main.get();

        assertEquals(R.id.ugcEditFragment, activity.getNavController().getCurrentDestination().getId());
        PinchImageView preview = activity.findViewById(R.id.ugcEditPreviewFragment);
        assertEquals(View.VISIBLE, preview.getVisibility());
        Bitmap photo = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(720, photo.getWidth());
        assertEquals(1280, photo.getHeight());
        assertEquals(View.GONE, activity.findViewById(R.id.ugcEditPreviewViewGroup).getVisibility());
        main.pause().stop().destroy();
    }

    /**
     * The edit page's save icon saves the photo to the device's album: the media store lists one more photo, in
     * Pictures/Whee.
     */
    @Test
    public void theSaveIconSavesThePhotoToTheDevicesAlbum() throws Exception {
        ActivityController<MainActivity> main = takePhotoToSave();
        MainActivity activity = main.get();

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Whee");
        activity.findViewById(R.id.ugcEditSaveIcon).performClick();
        // The album lists the photo's row before the save has written the photo's bytes to its file.
        waitFor(() -> albumSize(activity) == 2 && album.listFiles() != null && album.listFiles().length == 1
                && album.listFiles()[0].length() > 0);

        assertEquals(2, albumSize(activity));
        File[] saved = album.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        main.pause().stop().destroy();
    }

    /** The edit page's finish panel, tapped, saves the photo to the device's album and returns to the camera tab. */
    @Test
    public void theFinishPanelSavesThePhotoAndReturnsToTheCameraTab() throws Exception {
        ActivityController<MainActivity> main = takePhotoToSave();
        MainActivity activity = main.get();

        activity.findViewById(R.id.ugcEditPanelPhotoEdit).performClick();
        waitFor(() -> albumSize(activity) == 2
                && activity.getNavController().getCurrentDestination().getId() == R.id.mainFragment);

        assertEquals(2, albumSize(activity));
        assertEquals(R.id.mainFragment, activity.getNavController().getCurrentDestination().getId());
        main.pause().stop().destroy();
    }

    /**
     * Signed in as a user the backend knows (its self profile answers, so the app stays signed in), with a photo on
     * the device, the shutter's photo opens the edit page; a person's tap comes later than the app's click throttle.
     */
    private static ActivityController<MainActivity> takePhotoToSave() throws Exception {
        MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
        DevicePhotos.add(new File("src/test/resources/start/photo.png"));
        ActivityController<MainActivity> main = takePhoto();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static int albumSize(MainActivity activity) {
        try (Cursor photos = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns._ID}, null, null)) {
            return photos.getCount();
        }
    }

    /**
     * A photo picked in the camera tab's album opens the edit page as an upload: its preview shows the photo (the
     * fallback image goes) and the album is gone from the back stack.
     */
    @Test
    public void aPhotoPickedInTheCameraTabsAlbumOpensTheEditPageShowingIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.ACCESS_MEDIA_LOCATION);
        DevicePhotos.add(new File("src/test/resources/start/photo.png"));
        ActivityController<MainActivity> main = openCameraTab();
        MainActivity activity = main.get();

        activity.findViewById(R.id.album_button).performClick();
        waitFor(() -> activity.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() > 0);
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        waitFor(() -> activity.findViewById(R.id.thumbnail_view) != null);
        View photo = activity.findViewById(R.id.thumbnail_view);
        while (!photo.isClickable()) {
            photo = (View) photo.getParent();
        }
        photo.performClick();
        waitFor(() -> activity.findViewById(R.id.ugcEditPreviewFragment) != null
                && ((PinchImageView) activity.findViewById(R.id.ugcEditPreviewFragment)).getDrawable() != null);

        assertEquals(R.id.ugcEditFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(R.id.mainFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
        PinchImageView shown = activity.findViewById(R.id.ugcEditPreviewFragment);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(64, shown.getDrawable().getIntrinsicWidth());
        assertEquals(View.GONE, activity.findViewById(R.id.ugcEditPreviewViewGroup).getVisibility());
        main.pause().stop().destroy();
    }
}
