package drawables;

import com.bytedance.snail.R;

import theme.ChatTheme;

/** Drawables that follow the chat theme: the input's submit button background. */
public final class ThemeDrawables {
    private ThemeDrawables() {
    }

    /** The submit button's rounded background; the pressed form is the darker one. */
    public static int inputBackgroundRes(ChatTheme theme, boolean pressed) {
        return pressed ? R.drawable.moments_submit_background_pressed : R.drawable.moments_submit_background;
    }
}
