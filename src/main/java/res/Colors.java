/*
 * Int colour resource ids taken straight from R.color.
 */
package res;

import com.bytedance.snail.R;

/** Colours that the res code names (res/values/wave2_colors.xml). */
public final class Colors {
    public static final int EMOJI_BADGE = R.color.res_emoji_badge;
    public static final int EMOJI_ENTRANCE_STROKE = R.color.res_emoji_entrance_stroke;
    public static final int EMOJI_TEXT = R.color.res_emoji_text;
    /**
     * Same id as ResColors.CELL_BACKGROUND, so both names resolve to the same colour.
     */
    public static final int cell_background = R.color.res_cell_background;

    private Colors() {
    }
}
