/*
 * Parses an encoded argument string into a String-to-String map and offers typed lookups with
 * fallbacks. The string goes through StringCodec.decode and is then read as a JSON object. If
 * either step fails, the map stays null, and every getter then returns its default.
 */
package app.model3;

import android.content.Intent;

import app.operate2.JsonFormatter;
import app.operate2.StringCodec;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public class SmartArgs {
    private HashMap<String, String> args;


    @Override
    public String toString() {
        return "SmartArgs{" +
                "args=" + args +
                '}';
    }

    public SmartArgs(final String argString) {
        if (null == argString) {
            return;
        }
        try {
            final HashMap<String, String> json = JsonFormatter.GSON.fromJson(StringCodec.decode(argString), new TypeToken<HashMap<String, String>>() {
                }.getType()
            );
            this.args = json;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads the encoded string from the intent extra "codeLocator_shell_args"; a missing extra
     * gives null, which leaves the map empty.
     */
    public SmartArgs(final Intent intent) {
        this(intent.getStringExtra("codeLocator_shell_args"));
    }

    public String getArg(final String key) {
        return this.getArgOrDefault(key, null);
    }

    public String getArgOrDefault(final String key, final String defaultValue) {
        // The check uses containsKey rather than testing the result of get, so a key that is
        // present with a null value returns null, not defaultValue.
        if (null != args && args.containsKey(key)) {
            return args.get(key);
        }
        return defaultValue;
    }

    public boolean getBoolean(final String key) {
        return getBooleanOrDefault(key, false);
    }

    public boolean getBooleanOrDefault(final String key, final boolean defaultValue) {
        if (null != args && args.containsKey(key)) {
            final String value = args.get(key);
            try {
                // Boolean.valueOf is true only for "true" in any letter case; any other value that
                // is present, such as "yes" or "1", yields false rather than defaultValue.
                return Boolean.valueOf(value);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public int getIntOrDefault(final String key, final int defaultValue) {
        if (null != args && args.containsKey(key)) {
            final String value = args.get(key);
            try {
                // A value that is not a decimal int, such as "abc", or one that overflows, such as
                // "3000000000", throws NumberFormatException and falls back to defaultValue; a
                // null value does the same.
                return Integer.valueOf(value);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Missing or unparsable keys give 0.
     */
    public long getLong(final String key) {
        return getLongOrDefault(key, 0L);
    }

    public long getLongOrDefault(final String key, final long defaultValue) {
        if (null != args && args.containsKey(key)) {
            final String value = args.get(key);
            try {
                return Long.valueOf(value);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Parses the stored string as JSON into tClass; a missing key, a null value or JSON that does
     * not fit tClass all return null.
     */
    public <T> T getObject(final String key, final Class<T> tClass) {
        final String arg = getArg(key);
        if (null == arg) {
            return null;
        } else {
            try {
                return JsonFormatter.GSON.fromJson(arg, tClass);
            } catch (Throwable e) {
            }
        }
        return null;
    }
}
