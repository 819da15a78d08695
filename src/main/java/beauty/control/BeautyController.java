/*
 * Contract for holding a set of beauty effects and applying them to, or clearing them from, the
 * renderer.
 */
package beauty.control;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public interface BeautyController {
    boolean hasEffects();

    void setEffects(List<? extends Effect> list);

    void applyBeauty();

    void clearBeauty();
}
