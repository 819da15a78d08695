package app.resources;

import com.bytedance.snail.R;

/** Drawable and animator resources of the chat's action bar buttons. */
public final class ResourceIds1 {
    private ResourceIds1() {
    }

    /** The button's pill background. */
    public static final int action_bar_cell_bg = R.drawable.action_bar_cell_bg;

    /** The button's pressed scale animation. */
    public static final int action_bar_cell_animator = R.animator.action_bar_cell_animator;
}
