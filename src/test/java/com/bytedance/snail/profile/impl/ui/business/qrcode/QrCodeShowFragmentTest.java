/*
 * Hosts the QR code fragment in a bare activity, checks that its title reads "@" plus the current
 * user's unique id, then takes the bitmap from the icon view, decodes it with ZXing's QR reader
 * and expects the decoded text to equal InteractApi's page name.
 */
package com.bytedance.snail.profile.impl.ui.business.qrcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.interact.api.InteractApi;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The QR code page: the user's handle over a QR code of the user's page address. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeShowFragmentTest {

    @Test
    public void showsTheHandleAndAQrCodeOfThePageAddress() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // add() needs the id of a container view in the activity, so a frame with a generated id
        // becomes the content view.
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        QrCodeShowFragment page = new QrCodeShowFragment();
        // commitNow runs the transaction at once, so requireView() below already has the
        // fragment's views.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        TextView title = page.requireView().findViewById(R.id.titleText);
        assertEquals("@" + AccountApi.ACCOUNT_API.getApi().getCurUser().getUniqueId(), title.getText().toString());

        Bitmap code = ((BitmapDrawable) ((ImageView) page.requireView().findViewById(R.id.icon)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // A stride equal to the width fills the array row by row (a 200×200 code gives 40000 ARGB
        // ints), the layout RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // decode throws if it finds no QR code, which fails the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(InteractApi.get().getPageName(), read);
    }
}
