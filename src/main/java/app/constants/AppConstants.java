/*
 * Holds static references to the shared AppSettings, FileUtils and Placeholder singletons, plus an
 * empty Companion that has no members of its own.
 */
package app.constants;

import app.io.files.FileUtils;
import app.io.files.Placeholder;
import app.settings.AppSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConstants {

    public static final Companion companion = new Companion(null);

    public static final AppSettings settings = AppSettings.INSTANCE;

    public static final FileUtils colors = FileUtils.INSTANCE;

    public static final Placeholder routes = Placeholder.INSTANCE;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the marker argument only to tell this constructor apart from the private one,
         * ignores it, and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
