/*
 * Turns beauty effects into renderer nodes and keeps the renderer in step with them. setEffects
 * parses each effect's JSON into adjustable items and keeps only effects that yield some;
 * applyBeauty turns every item into one node and either inserts the nodes or swaps them for the
 * ones applied last; clearBeauty removes what was applied. Two lists carry state between calls:
 * the parsed effects and the nodes currently sent to the composer API, so calls are expected in
 * the order setEffects, applyBeauty, then applyBeauty or clearBeauty.
 */
package beauty.control;

import com.ss.android.ugc.aweme.utils.StringUtils;
import logging.Logger2;
import kotlin.collections.CollectionsKt;
import listener.ChunkListener;
import listener.ComposerNode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ss.android.ugc.aweme.utils.GsonHolder;

import com.google.gson.Gson;
import com.ss.android.ugc.aweme.beauty.ComposerBeautyExtra;
import com.ss.android.ugc.aweme.beauty.ComposerBeautyExtraBeautify;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BeautyEffectApplier implements BeautyController {
    public static final Companion Companion = new Companion(null);
    private final ChunkListener composerApi;
    /**
     * Nodes last sent to the composer API; they are the old list for the next reorder and the list
     * removed by clearBeauty, and an empty list means nothing is applied.
     */
    private final List<ComposerNode> appliedItems;
    /**
     * Effects from the last setEffects call that produced at least one item.
     */
    private final List<BeautyEffectItems> items;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BeautyEffectApplier(ChunkListener chunkListener) {
        Intrinsics.checkNotNullParameter(chunkListener, "composerApi");
        this.composerApi = chunkListener;
        this.items = new ArrayList();
        this.appliedItems = new ArrayList();
    }

    @Override
    public boolean hasEffects() {
        return !this.items.isEmpty();
    }

    @Override
    public void setEffects(List<? extends Effect> list) {
        Intrinsics.checkNotNullParameter(list, "effects");
        // Logs effect names joined with ", ", using EffectNameSelector to pick each name.
        Logger2.info("moment_beauty", "setBeautyEffects, " + CollectionsKt.joinToString((Iterable) list, ", ", "", "", -1, "...", EffectNameSelector.INSTANCE));
        // Cleared before rebuilding, so effects that no longer parse drop out; nodes already on
        // screen stay in appliedItems until the next apply or clear.
        this.items.clear();
        List arrayList = new ArrayList();
        for (Effect effect : list) {
            BeautyEffectItems buildItems = buildItems(effect);
            // A null result means the effect had no usable items, so it is skipped.
            if (buildItems != null) {
                arrayList.add(buildItems);
            }
        }
        this.items.addAll((List) arrayList);
    }

    @Override
    public void applyBeauty() {
        List arrayList = new ArrayList();
        for (BeautyEffectItems beautyEffectItems : this.items) {
            arrayList.addAll(buildBeautyItems(beautyEffectItems));
        }
        Logger2.info("moment_beauty", "apply beauty,effectSize:" + this.items.size() + ", " + this.appliedItems.size() + " -> " + arrayList.size());
        // With nothing applied yet, the new nodes are inserted; otherwise the old nodes are
        // replaced by the new ones in one reorder call.
        if (this.appliedItems.isEmpty()) {
            this.composerApi.onChunksInserted(arrayList, 10000);
        } else {
            this.composerApi.onChunksReordered(this.appliedItems, arrayList, 10000);
        }
        // Records what is now on screen so the next apply replaces exactly these nodes.
        this.appliedItems.clear();
        this.appliedItems.addAll(arrayList);
    }

    @Override
    public void clearBeauty() {
        Logger2.info("moment_beauty", "clear beauty, " + this.appliedItems.size());
        // After clearing, appliedItems is empty, so the next applyBeauty inserts rather than
        // reorders.
        this.composerApi.onChunksRemoved(this.appliedItems);
        this.appliedItems.clear();
    }

    private final List<ComposerNode> buildBeautyItems(BeautyEffectItems beautyEffectItems) {
        List arrayList = new ArrayList();
        Effect effect = beautyEffectItems.getEffect();
        List<ComposerBeautyExtraBeautify.ItemsBean> items = beautyEffectItems.getItems();
        if (items != null) {
            Iterator<ComposerBeautyExtraBeautify.ItemsBean> it = items.iterator();
            while (it.hasNext()) {
                ComposerBeautyExtraBeautify.ItemsBean next = it.next();
                // Clamps the value into [min, max], e.g. min 0, max 80, value 95 gives 80; if min
                // exceeds max, min wins.
                int max = Math.max(Math.min(next.getMax(), next.getValue()), next.getMin());
                StringBuilder sb = new StringBuilder();
                sb.append(effect.getUnzipPath());
                sb.append(':');
                sb.append(next.getTag());
                sb.append(':');
                // Stored as a fraction of 100, so a value of 80 gives a node path like
                // "<unzipPath>:<tag>:0.8".
                sb.append(max / 100.0f);
                String sb2 = sb.toString();
                String extra = effect.getExtra();
                if (extra == null) {
                    extra = "";
                }
                // One node per item, all carrying the effect's extra and id.
                arrayList.add(new ComposerNode(sb2, extra, effect.getEffectId()));
            }
        }
        return arrayList;
    }

    /**
     * Returns null when parsing gives null or an empty list, which setEffects treats as skip.
     */
    private final BeautyEffectItems buildItems(Effect effect) {
        List<ComposerBeautyExtraBeautify.ItemsBean> actualItems = parseBeautyItems(effect);
        if (!(actualItems == null || actualItems.isEmpty())) {
            return new BeautyEffectItems(effect, actualItems);
        }
        return null;
    }

    /**
     * Tries the effect's composer params as a JSON list of items first; if that is missing, fails
     * or is empty, falls back to the extra JSON, whose beautify field is itself a JSON string
     * parsed a second time. Parse errors are logged, never thrown.
     */
    private final List<ComposerBeautyExtraBeautify.ItemsBean> parseBeautyItems(Effect effect) {
        ComposerBeautyExtra payload;
        Gson defaultGson = GsonHolder.getGson();
        List<ComposerBeautyExtraBeautify.ItemsBean> items = null;
        if (!StringUtils.isEmpty(effect.getComposerParams())) {
            try {
                Object fromJson = defaultGson.fromJson(effect.getComposerParams(), new ItemsTypeToken().getType());
                items = (List) fromJson;
            } catch (Exception e) {
                Logger2.error("moment_beauty", "transform beauty info error,", e);
            }
        }
        if (items == null || items.isEmpty()) {
            String extra = effect.getExtra();
            if (!(extra == null || StringUtils.isEmpty(extra))) {
                try {
                    payload = defaultGson.fromJson(effect.getExtra(), ComposerBeautyExtra.class);
                    ComposerBeautyExtraBeautify fromJson2 = defaultGson.fromJson(payload.getBeautify(), ComposerBeautyExtraBeautify.class);
                    items = fromJson2 != null ? fromJson2.getItems() : null;
                    // Returns the fallback result directly, which may be null if beautify parsed
                    // to nothing.
                    return items;
                } catch (Exception e2) {
                    Logger2.error("moment_beauty", "transform beauty info error,", e2);
                }
            }
        }
        // Reached when the fallback was not tried or failed, so the result may be null or the
        // empty list from the first attempt.
        return items;
    }
}
