package sticker.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.ugc.impl.edit.UgcEditFragmentTest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.snail.ugc.impl.edit.UgcEditFragment;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditAddTextStickerVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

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
     * Adding a text sticker on the edit page (its add-text model, which the page's tap on the photo drives) opens the
     * input panel in the page's text sticker editor: its text field and done button show.
     */
    @Test
    public void addingATextStickerOnTheEditPageOpensTheInputPanel() {
        ActivityController<MainActivity> main = UgcEditFragmentTest.takePhoto(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        MainActivity activity = main.get();
        Fragment page = find(activity.getSupportFragmentManager(), UgcEditFragment.class);
        UgcEditAddTextStickerVM addText = new ViewModelProvider(page)
                .get("assem_" + UgcEditAddTextStickerVM.class.getName(), UgcEditAddTextStickerVM.class);

        addText.addTextSticker(null);
        shadowOf(Looper.getMainLooper()).idle();

        View text = activity.findViewById(R.id.text_edit);
        assertNotNull(text);
        assertEquals(View.VISIBLE, ((View) text.getParent()).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_done).getVisibility());
        assertEquals(true, text.isShown());
        main.pause().stop().destroy();
    }

    private static Fragment find(FragmentManager fragments, Class<?> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
