/*
 * Holds the process-wide SparkConfig provider that SparkContextBuilder reads for its theme and
 * theme resource lookups, starting as DefaultSparkConfig.INSTANCE and replaced through setProvider
 * or registerProvider. It also defines DefaultUIConfig, a value class of status bar color, status
 * font mode and progress bar visibility. The companion forwards to the static accessors.
 */
package app.spark;

import app.binding.StatusBarStyles;
import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SparkGlobalConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Static state shared by all callers; setProvider accepts null, after which
     * SparkContextBuilder's resolveTheme returns LIGHT and getThemeResId returns null.
     */
    private static SparkConfig provider = DefaultSparkConfig.INSTANCE;

    public static final SparkConfig getProvider() {
        return provider;
    }

    public static final void setProvider(SparkConfig sparkConfig) {
        provider = sparkConfig;
    }

    public static final SparkUIConfig getDefaultConfig() {
        return null;
    }

    /**
     * Value holder whose equals compares all three fields.
     */
    public static final class DefaultUIConfig {
        private int defaultStatusBarBgColor;
        private StatusBarStyles.Style.FontMode defaultStatusFontMode;
        private boolean showWebViewProgressBar;

        public DefaultUIConfig() {
            // Mask 7 sets all three bits, so the defaults apply: color 0, font mode DARK, progress
            // bar shown.
            this(0, null, false, 7, null);
        }

        public final int getDefaultStatusBarBgColor() {
            return this.defaultStatusBarBgColor;
        }

        public final StatusBarStyles.Style.FontMode getDefaultStatusFontMode() {
            return this.defaultStatusFontMode;
        }

        public final boolean isShowWebViewProgressBar() {
            return this.showWebViewProgressBar;
        }

        public DefaultUIConfig(int i, StatusBarStyles.Style.FontMode defaultStatusFontMode, boolean z) {
            Intrinsics.checkNotNullParameter(defaultStatusFontMode, "defaultStatusFontMode");
            this.defaultStatusBarBgColor = i;
            this.defaultStatusFontMode = defaultStatusFontMode;
            this.showWebViewProgressBar = z;
        }

        /**
         * Bit 1 selects the default color, bit 2 the DARK font mode and bit 4 a shown progress
         * bar; for example mask 2 keeps the given color and flag but uses DARK.
         */
        public DefaultUIConfig(int i, StatusBarStyles.Style.FontMode fontMode, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? StatusBarStyles.Style.FontMode.DARK : fontMode, (i2 & 4) != 0 ? true : z);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultUIConfig)) {
                return false;
            }
            DefaultUIConfig defaultUIConfig = (DefaultUIConfig) other;
            return this.defaultStatusBarBgColor == defaultUIConfig.defaultStatusBarBgColor && this.defaultStatusFontMode == defaultUIConfig.defaultStatusFontMode && this.showWebViewProgressBar == defaultUIConfig.showWebViewProgressBar;
        }

        @Override
        public int hashCode() {
            // Combines the same fields equals compares: (h(color) * 31 + fontMode hash) * 31, plus
            // 1 when the progress bar is shown and 0 otherwise.
            int identityInt = ((CompatHelper.identityInt(this.defaultStatusBarBgColor) * 31) + this.defaultStatusFontMode.hashCode()) * 31;
            boolean z = this.showWebViewProgressBar;
            int i = 1;
            if (!z) {
                i = z ? 1 : 0;
                return identityInt + i;
            }
            return identityInt + i;
        }

        @Override
        public String toString() {
            return "DefaultUIConfig(defaultStatusBarBgColor=" + this.defaultStatusBarBgColor + ", defaultStatusFontMode=" + this.defaultStatusFontMode + ", showWebViewProgressBar=" + this.showWebViewProgressBar + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SparkConfig getProvider() {
            return SparkGlobalConfig.getProvider();
        }

        public final void setProvider(SparkConfig sparkConfig) {
            SparkGlobalConfig.setProvider(sparkConfig);
        }

        /**
         * Calls the static getter and returns null just as it does.
         */
        public final SparkUIConfig getDefaultConfig() {
            SparkGlobalConfig.getDefaultConfig();
            return null;
        }

        /**
         * Unlike setProvider, rejects a null provider before storing it.
         */
        public final void registerProvider(SparkConfig provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            setProvider(provider);
        }

        private Companion() {
        }
    }
}
