/*
 * Reads a bridge Dynamic as a flag with two booleans, enabled and awaiting, accepting either a
 * boolean or one of a few keyword strings.
 */
package lynx.convert;

import android.text.TextUtils;

import com.lynx.react.bridge.Dynamic;
import com.lynx.react.bridge.ReadableType;

public class ValueParser {

    /**
     * 解析Flag值
     * 
     * @param value 输入值
     * @return 解析后的Flag
     */
    public static ParsedFlag parseFlag(Dynamic value) {
        ParsedFlag result = new ParsedFlag();

        // A null value gives a flag that is neither enabled nor awaiting.
        if (value == null) {
            result.enabled = false;
            return result;
        }

        ReadableType type = value.getType();
        // A boolean sets enabled directly and always clears awaiting.
        if (type == ReadableType.Boolean) {
            result.enabled = value.asBoolean();
            result.awaiting = false;
        } else if (type == ReadableType.String) {
            String str = value.asString();

            // Empty, "none" and "false" disable; "default" and "true" enable; "await" enables and
            // sets awaiting. An unlisted string such as "yes", or a type other than Boolean or
            // String, keeps the constructor's defaults, both false.
            if (TextUtils.isEmpty(str) || "none".equals(str) || "false".equals(str)) {
                result.enabled = false;
                result.awaiting = false;
            } else if ("default".equals(str) || "true".equals(str)) {
                result.enabled = true;
                result.awaiting = false;
            } else if ("await".equals(str)) {
                result.enabled = true;
                result.awaiting = true;
            }
        }

        return result;
    }

    /**
     * 解析的Flag结果
     */
    public static class ParsedFlag {
        /**
         * 是否启用
         */
        public boolean enabled;

        /**
         * 是否等待
         */
        public boolean awaiting;

        public ParsedFlag() {
            this.enabled = false;
            this.awaiting = false;
        }
    }
}
