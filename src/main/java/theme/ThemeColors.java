package theme;

import android.content.Context;

import app.resources.ColorAttrs;
import resource.ResourceUtils;

/**
 * The colours of the app's theme, named by the theme attributes that hold them
 * (res/values/themes.xml); ResourceHelper.getColor or resolve turns one into a colour.
 */
public final class ThemeColors {

    /** The chat input panel's background. */
    public int getBackgroundColor() {
        return ColorAttrs.chatInputBackground;
    }

    /** The gray the chat action bar turns to from its theme colour (app.actionbar.ActionBarAnimator). */
    public int getGrayColorRes() {
        return ColorAttrs.fillColor;
    }

    /** The colour that a theme attribute or colour resource stands for in this context; null when none. */
    public static Integer resolve(Context context, int id) {
        return ResourceUtils.resolveColor(context, id);
    }
}
