/*
 * Checks LaunchConfig.parse, which turns a launch URL into a SparkConfig. The host picks the
 * engine type: webview gives WEB and lynxview gives LYNX. Web integer flags read "1" as true, and
 * a value that is not a number reads as -1. Lynx boolean keys accept TRUE but not 1. A URL without
 * bid falls back to dorveza_default_bid.
 */
package dorveza.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.ViewType;
import spark.SparkConfig;

/** The DorveZa launch schema: its host picks the page kind, and each kind reads its own keys. */
@RunWith(RobolectricTestRunner.class)
public class LaunchConfigTest {

    @Test
    public void webSchemaReadsIntegerFlagsAndCommonKeys() {
        // The url parameter is percent-encoded in the schema, and getUrl returns it decoded.
        SparkConfig config = LaunchConfig.parse("sslocal://webview?url=https%3A%2F%2Fexample.org%2Fa"
                + "&disable_save_image=1&__use_ttnet=abc&dynamic=x&wait_gecko_update=01");
        assertEquals(ViewType.WEB, config.getEngineType());
        assertEquals("https://example.org/a", config.getUrl());
        assertTrue(config.getDisableSaveImage());
        // Not a number: the "absent" marker, not 0.
        assertEquals(-1, config.getUseTtnet());
        assertEquals(Integer.valueOf(1), config.getDynamic());
        assertEquals(Boolean.FALSE, config.getWaitGeckoUpdate());
        assertEquals("dorveza_default_bid", config.getBid());
    }

    @Test
    public void lynxSchemaReadsBooleanKeysAndKeepsMissingSizesApart() {
        // preset_width is given but not a number, so it reads -1, while lynxview width is not
        // given at all and reads null. An explicit bid replaces the default.
        SparkConfig config = LaunchConfig.parse("sslocal://lynxview?enable_canvas=TRUE&preset_width=w&bid=b1");
        assertEquals(ViewType.LYNX, config.getEngineType());
        assertTrue(config.getEnableCanvas());
        assertNull(config.getLynxviewWidth());
        assertEquals(-1, config.getPresetWidth());
        assertEquals("b1", config.getBid());
        // "1" is no boolean "true" for Lynx keys.
        assertFalse(LaunchConfig.parse("sslocal://lynxview?enable_canvas=1").getEnableCanvas());
    }
}
