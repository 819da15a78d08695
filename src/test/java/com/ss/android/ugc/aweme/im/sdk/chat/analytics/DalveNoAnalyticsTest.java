/*
 * Checks that DalveNoAnalytics reports the suggested sticker panel only once. After
 * saveBrameNoParams and two addStickerId calls, the first reportBrameNoPanel delivers
 * show_suggested_stickers_panel with the sticker ids joined by commas, and a second call reports
 * nothing.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalveNoAnalyticsTest {

    @Test
    public void theSuggestedStickerPanelIsReportedOnceWithTheStickersShownSinceItOpened() {
        List<String> events = new ArrayList<>();
        List<Map<String, String>> params = new ArrayList<>();
        DalveNoAnalytics analytics = DalveNoAnalytics.instance;

        // Stores the conversation, peer id and chat type that the report later reads.
        // ChatType.SINGLE comes out as chat_type private.
        analytics.saveBrameNoParams("0:1:5:42", "42", DalveNoAnalytics.ChatType.SINGLE, "recommended_chat", 2);
        analytics.addStickerId("s1");
        analytics.addStickerId("s2");
        analytics.reportBrameNoPanel((name, map) -> {
            events.add(name);
            params.add(map);
        });
        // The second logger records only the event name, so an event count of 1 shows that this
        // call reported nothing.
        analytics.reportBrameNoPanel((name, map) -> events.add(name));

        assertEquals(1, events.size());
        assertEquals("show_suggested_stickers_panel", events.get(0));
        // Ids are joined in the order they were added, with commas and no spaces.
        assertEquals("s1,s2", params.get(0).get("sticker_id_list"));
        assertEquals("0:1:5:42", params.get(0).get("conversation_id"));
        assertEquals("private", params.get(0).get("chat_type"));
    }
}
