// Stand-in for the hybrid SDK's status-bar styles: the font modes a page's status bar uses.
package app.binding;

public final class StatusBarStyles {
    private StatusBarStyles() {
    }

    public static final class Style {
        private Style() {
        }

        /** Light icons and text (for dark bars) or dark ones (for light bars). */
        public enum FontMode {
            LIGHT,
            DARK
        }
    }
}
