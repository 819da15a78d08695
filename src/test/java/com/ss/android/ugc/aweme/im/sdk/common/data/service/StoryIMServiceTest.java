/*
 * Checks StoryIMService's share text under Robolectric with a plain Application. The text must
 * differ between the two values of the boolean flag, and a null context must yield an empty
 * string.
 */
package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoryIMServiceTest {
    @Test
    public void shareTextDependsOnWhoseStoryAndIsEmptyWithoutAContext() {
        Context context = RuntimeEnvironment.getApplication();
        StoryIMService service = new StoryIMService();
        // Only inequality is asserted, so the wording of either text can change without breaking
        // this test.
        assertNotEquals(service.getShareText(context, true), service.getShareText(context, false));
        assertEquals("", service.getShareText(null, true));
    }
}
