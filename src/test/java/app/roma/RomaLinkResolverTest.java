package app.roma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.hybrid.spark.roma.IRomaHostDepend;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RomaLinkResolverTest {

    /** A host whose settings hold one page config (as JSON, read the way the settings read it). */
    private static final class Host implements IRomaHostDepend {
        final String configJson;
        final boolean strict;
        final List<String> events = new ArrayList<>();

        Host(String configJson, boolean strict) {
            this.configJson = configJson;
            this.strict = strict;
        }

        @Override
        public <T> T getSettings(String key, Class<T> type) {
            // Only the profile page finds a config under this key; any other page gets null, which
            // is how the unknown-page test fails its lookup.
            return "spark_page_profile".equals(key) ? new Gson().fromJson(configJson, type) : null;
        }

        @Override
        public boolean isStrictMode() {
            return strict;
        }

        @Override
        public void reportEvent(String event, JSONObject params) {
            events.add(event + " " + params.optString("type") + " " + params.optString("detail"));
        }

        @Override
        public String getFallbackBaseUrl() {
            return "https://fallback.test/page";
        }
    }

    /**
     * Placeholders are written as !(…). uid is required (requirement 1) and name optional (0).
     * name carries a ~2 suffix, and in the first test its value comes out encoded twice: the space
     * becomes %20, then %2520.
     */
    private static final String CONFIG = "{\"template\":\"app://user?uid=!(uid)&name=!(name~2)\",\"version\":1,"
            + "\"params\":{\"uid\":{\"requirement\":1},\"name\":{\"requirement\":0}}}";

    @Test
    public void aShortLinkIsFilledIntoItsPageTemplate() {
        Host host = new Host(CONFIG, true);
        String link = RomaLinkResolver.INSTANCE.resolve("sslocal://spark_page/profile?uid=42&name=a b", host);

        // After the template's query come spark_page=profile and a spark_page_session whose value
        // varies, hence startsWith.
        assertTrue(link, link.startsWith("app://user?uid=42&name=a%2520b&spark_page=profile&spark_page_session="));
        // A successful resolve reports exactly one event, a roma_sdk_pv.
        assertEquals(1, host.events.size());
        assertTrue(host.events.get(0).startsWith("roma_sdk_pv"));
    }

    @Test
    public void aMissingRequiredParamFailsInStrictModeAndIsDroppedOtherwise() {
        Host strict = new Host(CONFIG, true);
        assertNull(RomaLinkResolver.INSTANCE.resolve("sslocal://spark_page/profile?name=x", strict));
        // In strict mode the missing uid makes resolve return null and report a params error.
        assertEquals("roma_sdk_error params Missing required params: uid", strict.events.get(0));

        Host lenient = new Host(CONFIG, false);
        String link = RomaLinkResolver.INSTANCE.resolve("sslocal://spark_page/profile?name=x", lenient);
        // In lenient mode the missing uid is filled with an empty value, and the link still
        // resolves.
        assertTrue(link, link.startsWith("app://user?uid=&name=x&spark_page=profile"));
    }

    @Test
    public void anUnknownPageFallsBackToTheHostPage() {
        Host host = new Host(CONFIG, true);
        String link = RomaLinkResolver.INSTANCE.resolve("sslocal://spark_page/other", host);

        // The fallback URL carries the original short link in roma_short_link, and an error naming
        // the page is reported.
        assertTrue(link, link.startsWith("https://fallback.test/page?roma_short_link=sslocal"));
        assertEquals("roma_sdk_error settings Can't get config for page: other", host.events.get(0));
    }
}
