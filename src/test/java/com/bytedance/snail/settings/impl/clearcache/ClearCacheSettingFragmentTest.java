/*
 * Checks the clear-cache page against a real cache folder: it writes a 3 MiB file under the host
 * activity's cache directory, shows the page, then clears the cache through the confirmation
 * dialog. The size is read and the folder is emptied off the main thread, so each check goes
 * through waitFor, which keeps running the main looper until the shown texts match. Before each
 * read, laidOut gives the list a fixed 1080×8000 size and lays it out, so its rows exist to be
 * read.
 */
package com.bytedance.snail.settings.impl.clearcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.row;
import static ui.ViewTexts.texts;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ClearCacheSettingFragmentTest {

    /** The cache page shows the cache's size in MB; its Clear cache row asks, and Clear empties the cache: 0 MB. */
    @Test
    public void theCachePageShowsTheCacheSizeAndClearingEmptiesIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File cached = new File(activity.getCacheDir(), "feed/cover.jpg");
        // The nested feed folder must exist before the stream opens it, and it makes clearing
        // remove a subfolder and not just a top-level file.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1048576 = 3,145,728 zero bytes, which the page is expected to show as "3 MB".
            out.write(new byte[3 * 1048576]);
        }
        ClearCacheSettingFragment page = new ClearCacheSettingFragment();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View list = page.requireView().findViewById(R.id.setting_list);
        waitFor(() -> texts(laidOut(list)).contains("3 MB"));

        row(list, activity.getString(R.string.clear_cache_title)).performClick();
        // Runs the click's queued main-thread work, so the dialog exists before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        row(dialog.getWindow().getDecorView(), activity.getString(R.string.clear_cache_action)).performClick();

        waitFor(() -> texts(laidOut(list)).contains("0 MB"));
        // Zero entries means the feed folder is gone as well as the file in it.
        assertEquals(0, activity.getCacheDir().listFiles().length);
    }

    private static View laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** Sizes are read and folders emptied on the IO executor: waits (up to 5 s) until the check holds. */
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; each idle delivers results that background work
        // has posted back to the main thread.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The last idle and check make a timeout fail here rather than pass without a check.
        assertTrue(check.getAsBoolean());
    }
}
