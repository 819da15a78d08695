// Stand-in for the account SDK's authorization UI entry; the app only obtains it.
package authui;

import android.content.Context;

public final class AuthUi {
    private static final AuthUi INSTANCE = new AuthUi();

    private AuthUi() {
    }

    public static AuthUi getInstance(Context context) {
        return INSTANCE;
    }
}
