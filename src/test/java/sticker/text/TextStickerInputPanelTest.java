package sticker.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.ugc.impl.edit.UgcEditFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/** The text sticker input panel, as the edit page's text sticker editor opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextStickerInputPanelTest {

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
     * A tap on the edit page's photo (its text sticker layer lies over it) opens the add-text input in the page's text
     * sticker editor: its text field and done button show.
     */
    @Test
    public void aTapOnTheEditPagePhotoOpensTheInputPanel() throws InterruptedException {
        ActivityController<MainActivity> main = UgcEditFragmentTest.takePhoto();
        MainActivity activity = main.get();

        activity.findViewById(R.id.ugcEditTextStickerEditFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View text = activity.findViewById(R.id.text_edit);
        assertNotNull(text);
        assertEquals(View.VISIBLE, ((View) text.getParent()).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_done).getVisibility());
        assertEquals(true, text.isShown());
        main.pause().stop().destroy();
    }

    /** The panel's cancel button calls the listener registered for it. */
    @Test
    public void theCancelButtonCallsTheCancelListener() throws InterruptedException {
        ActivityController<MainActivity> main = UgcEditFragmentTest.takePhoto();
        MainActivity activity = main.get();
        TextStickerInputPanel panel = new TextStickerInputPanel();
        View root = panel.createView(activity, new FrameLayout(activity));
        AtomicBoolean cancelled = new AtomicBoolean();

        panel.setCancelClickListener(v -> cancelled.set(true));
        root.findViewById(R.id.btn_cancel).performClick();

        assertTrue(cancelled.get());
        main.pause().stop().destroy();
    }
}
