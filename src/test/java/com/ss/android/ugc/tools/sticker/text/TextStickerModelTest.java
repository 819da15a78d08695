/*
 * Checks that Gson fills TextStickerModel's is_disallow_delete flag from JSON, and that the flag
 * reads false when the key is absent. The test runs under Robolectric pinned to SDK 35.
 */
package com.ss.android.ugc.tools.sticker.text;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextStickerModelTest {

    @Test
    public void isDisallowDeleteReadsTheSerializedFlag() {
        Gson gson = new Gson();
        assertTrue(gson.fromJson("{\"is_disallow_delete\":true}", TextStickerModel.class).isDisallowDelete());
        assertFalse(gson.fromJson("{}", TextStickerModel.class).isDisallowDelete());
    }
}
