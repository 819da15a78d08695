package accountres;

import com.bytedance.snail.R;

/**
 * The colours of the login page's method buttons.
 */
public final class ColorResources {
    public static final int buttonBackground = R.color.account_login_button_background;

    private ColorResources() {
    }
}
