/*
 * Runtime kinds whose ordinals are sent as web_runtime in security events. The nested lookup maps
 * an ordinal back to the constant's name.
 */
package drateto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WebRuntimeType {
    Spark, SparkThird, CCT;

    public static final WebRuntimeTypeLookup Companion = new WebRuntimeTypeLookup(null);

    public static final class WebRuntimeTypeLookup {
        /**
         * Scans values() for the matching ordinal. For example, 2 returns "CCT", while a negative
         * or out-of-range ordinal such as 3 returns null.
         */
        public final String nameForOrdinal(int ord) {
            WebRuntimeType[] arrayOfWebRuntimeType = WebRuntimeType.values();
            int count = arrayOfWebRuntimeType.length;
            WebRuntimeType match = null;
            for (int index = 0; index < count; index++) {
                if (arrayOfWebRuntimeType[index].ordinal() == ord) {
                    match = arrayOfWebRuntimeType[index];
                    break;
                }
            }
            if (match != null) {
                return match.name();
            }
            return null;
        }

        private WebRuntimeTypeLookup() {
        }

        public WebRuntimeTypeLookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
