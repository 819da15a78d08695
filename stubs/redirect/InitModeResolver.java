// Stand-in for the Spark SDK's choice of schema init mode for a page address: the "init_mode"
// query parameter (1 to 4), else 0, the default initialiser.
package redirect;

import android.net.Uri;

public final class InitModeResolver {
    public static final InitModeResolver INSTANCE = new InitModeResolver();

    private InitModeResolver() {
    }

    public int resolve(String url) {
        try {
            String mode = Uri.parse(url).getQueryParameter("init_mode");
            return mode == null ? 0 : Integer.parseInt(mode);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
