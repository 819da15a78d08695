/*
 * Models WebView features that count as available if the device SDK level is high enough or the
 * installed WebView lists them by name. Each feature adds itself to a shared registry as it is
 * built, and getAllFeatures exposes that registry read-only. The subclasses differ only in the
 * minimum SDK level that isSupportedOnSdk checks. The runtime name list is fetched once, on first
 * use, and shared by all features.
 */
package app.webview2;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.webkit.internal.WebViewGlueCommunicator;

import app.proxy.ProxyHelper;

public abstract class ApiFeature implements ConditionallySupportedFeature {
    /**
     * Filled only by the constructor, so it holds whatever features have been built so far.
     */
    private static final Set<ApiFeature> REGISTRY = new HashSet();
    private final String alternateName;
    private final String name;

    @Override // app.webview2.ConditionallySupportedFeature
    public String getName() {
        return this.name;
    }

    /**
     * A read-only view, not a copy, so features built later appear in it too.
     */
    public static Set<ApiFeature> getAllFeatures() {
        return Collections.unmodifiableSet(REGISTRY);
    }

    /**
     * The first string is what getName returns; the second is the one matched against the runtime
     * list.
     */
    ApiFeature(String name, String str) {
        this.name = name;
        this.alternateName = str;
        REGISTRY.add(this);
    }

    @Override // app.webview2.ConditionallySupportedFeature
    public boolean isAvailable() {
        // Example: an Api26Feature on SDK 25 fails the SDK test, so it is available only if its
        // alternate name is listed at runtime.
        return isSupportedOnSdk() || isListedForRuntime();
    }

    public boolean isListedForRuntime() {
        // Reading SupportedNames here triggers the one-time fetch of the runtime name list.
        return ProxyHelper.containsWithDevSuffix(SupportedNames.SUPPORTED_NAMES, this.alternateName);
    }

    public abstract boolean isSupportedOnSdk();

    // Holder so the feature names are only fetched on first use.
    private static class SupportedNames {
        /**
         * The factory's array is copied into a HashSet once, and later lookups reuse that set.
         */
        static final Set<String> SUPPORTED_NAMES = new HashSet<>(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
    }

    public static class UnsupportedFeature extends ApiFeature {
        UnsupportedFeature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            // Always false, so availability rests on the runtime list alone.
            return false;
        }
    }

    public static class Api23Feature extends ApiFeature {
        Api23Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            // True from SDK 23 up; the other numbered feature classes apply the same test with
            // their own level.
            return Build.VERSION.SDK_INT >= 23;
        }
    }

    public static class Api24Feature extends ApiFeature {
        Api24Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            return Build.VERSION.SDK_INT >= 24;
        }
    }

    public static class Api26Feature extends ApiFeature {
        Api26Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            return Build.VERSION.SDK_INT >= 26;
        }
    }

    public static class Api27Feature extends ApiFeature {
        Api27Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            return Build.VERSION.SDK_INT >= 27;
        }
    }

    public static class Api28Feature extends ApiFeature {
        Api28Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            return Build.VERSION.SDK_INT >= 28;
        }
    }

    public static class Api29Feature extends ApiFeature {
        Api29Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            return Build.VERSION.SDK_INT >= 29;
        }
    }

    public static class Api33Feature extends ApiFeature {
        Api33Feature(String str, String str2) {
            super(str, str2);
        }

        @Override // app.webview2.ApiFeature
        public final boolean isSupportedOnSdk() {
            return Build.VERSION.SDK_INT >= 33;
        }
    }
}
