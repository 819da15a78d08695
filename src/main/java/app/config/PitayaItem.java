package app.config;

import java.io.Serializable;

/**
 * originalItemGap is a boxed Long, so null is a possible value and must be checked before
 * unboxing.
 */
public final class PitayaItem implements Serializable {
    @q21.c_2("item_param_for_pitaya")
    private String itemParam;
    @q21.c_2("original_item_gap")
    private Long originalItemGap;
}
