/*
 * Checks that onDestroy on an EveryonePopupSheetView whose fields all hold their default values
 * returns without throwing. The test has no asserts, so any exception fails it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.everyonepopup.ui;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EveryonePopupSheetViewTest {

    @Test
    public void destroyBeforeAnyPrivacySettingIsReadCompletes() throws Exception {
        // The view's own constructor needs a context it is never given, so it is allocated bare.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        EveryonePopupSheetView view = (EveryonePopupSheetView) unsafeClass
                .getMethod("allocateInstance", Class.class)
                .invoke(theUnsafe.get(null), EveryonePopupSheetView.class);

        // No privacy setting read has begun, since no constructor or setup ran on this instance.
        view.onDestroy();
    }
}
