/*
 * Pairs an effect with the beauty items parsed from it, so nodes can be built from the effect's
 * path, extra and id together with each item's tag and value.
 */
package beauty.control;

import com.ss.android.ugc.aweme.beauty.ComposerBeautyExtraBeautify;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BeautyEffectItems {
    private final Effect effect;
    private final List<ComposerBeautyExtraBeautify.ItemsBean> items;

    public BeautyEffectItems(Effect effect, List<ComposerBeautyExtraBeautify.ItemsBean> items) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.effect = effect;
        // Items are not null-checked here; buildBeautyItems treats null as no items and builds no
        // nodes.
        this.items = items;
    }

    public final Effect getEffect() {
        return this.effect;
    }

    public final List<ComposerBeautyExtraBeautify.ItemsBean> getItems() {
        return this.items;
    }
}
