/*
 * Feeds hand-built parameter maps to the toast decoder and checks which ones it rejects and what a
 * decoded toast holds. params turns alternating keys and values into a BridgeParams. Value reports
 * a bridge type from the Java class of each value, so strings, ints and doubles reach the decoder
 * with their matching types.
 */
package ui.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import bridgeparams.BridgeParams;
import bridgeparams.ParamType;
import bridgeparams.BridgeParamValue;
import bridgeparams.BridgeParamArray;

/** The toast bridge's parameter rules: a message is required, an icon must name a toast type, a duration may be a whole or a decimal number. */
public class ToastParamsTest {

    @Test
    public void decodesTheToastRules() {
        // The decoder returns null both for an empty message and for an icon name it does not
        // accept.
        assertNull(ToastParams.decoder.decode(params("message", "")));
        assertNull(ToastParams.decoder.decode(params("message", "hi", "icon", "sparkle")));

        ToastParams plain = ToastParams.decoder.decode(params("message", "hi"));
        assertEquals("hi", plain.getMessage());
        assertNull(plain.getIcon());
        assertNull(plain.getCustomIcon());
        // When no duration is given, the decoder fills in 3000.
        assertEquals(Integer.valueOf(3000), plain.getDuration());

        ToastParams full = ToastParams.decoder.decode(params("message", "saved", "icon", "success", "customIcon", "https://x/i.png", "duration", 1500.7d));
        assertEquals("success", full.getIcon());
        assertEquals("https://x/i.png", full.getCustomIcon());
        // The double 1500.7 comes out as 1500, so the fraction is dropped rather than rounded.
        assertEquals(Integer.valueOf(1500), full.getDuration());

        // An Integer value reports the Int type, so this call covers the whole-number path that
        // the double case does not.
        assertEquals(Integer.valueOf(800), ToastParams.decoder.decode(params("message", "a", "duration", 800)).getDuration());
    }

    /** A page's parameters: strings, ints and doubles by name. */
    private static BridgeParams params(Object... keyValues) {
        Map<String, Object> values = new HashMap<>();
        // Keys and values alternate, so the loop steps by 2. An odd number of arguments would
        // throw when the missing value is read.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put((String) keyValues[i], keyValues[i + 1]);
        }
        return new BridgeParams() {
            @Override
            public boolean hasKey(String key) {
                return values.containsKey(key);
            }

            @Override
            public BridgeParamValue getParam(String key) {
                // A key that is not in the map gives a Value holding null, and its type is Null.
                return new Value(values.get(key));
            }
        };
    }

    private static final class Value implements BridgeParamValue {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public ParamType getType() {
            // The type follows the boxed class. A String gives String, an Integer gives Int, a
            // Double gives Number, and anything else, null included, gives Null.
            if (value instanceof String) {
                return ParamType.String;
            }
            if (value instanceof Integer) {
                return ParamType.Int;
            }
            if (value instanceof Double) {
                return ParamType.Number;
            }
            return ParamType.Null;
        }

        @Override
        public String asString() {
            return (String) value;
        }

        @Override
        public int asInt() {
            // The value is read through Number, so both Integer and Double convert. For a double,
            // intValue truncates, as in 1500.7 to 1500.
            return ((Number) value).intValue();
        }

        @Override
        public double asDouble() {
            return ((Number) value).doubleValue();
        }

        @Override
        public boolean asBoolean() {
            return (Boolean) value;
        }

        @Override
        public BridgeParams asMap() {
            return null;
        }

        @Override
        public BridgeParamArray asArray() {
            return null;
        }
    }
}
