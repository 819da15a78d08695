/*
 * Converts a section config into a sheet model by composing its item configs into one flat list of
 * Parcelables. Each item config's type string selects a builder from the static registeredBuilders
 * map, falling back to defaultBuilders, whose only entry builds setting groups. Group builders
 * call back into composeParcelables for their child items, so nesting recurses through the same
 * lookup. After flattening, a second pass adjusts the top spacing of groups that directly follow
 * another group. Unknown section type strings resolve to PAGE.
 */
package section.item;

import settings.SettingGroup;

import android.os.Parcelable;

import com.ss.android.ugc.tiktok.tpsc.SheetConfigs;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import util.DimensionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import config.ItemConfig;
import config.ItemConfigWithGroup;
import config.SectionConfig;

public final class SectionComposer {
    public static final SectionComposer instance = new SectionComposer();

    /**
     * Built-in builders keyed by item type; consulted when no registered builder exists for the
     * type or the registered one returns a null list.
     */
    private static final Map<String, ItemBuilder> defaultBuilders = MapsKt.mapOf(TuplesKt.to("section_group", GroupItemBuilder.instance));
    /**
     * Mutable, insertion-ordered map shared by every composition call; for the same type, its
     * entries are checked before defaultBuilders.
     */
    private static final Map<String, ItemBuilder> registeredBuilders = new LinkedHashMap();

    public static final class GroupItemBuilder implements ItemBuilder {
        public static final GroupItemBuilder instance = new GroupItemBuilder();

        private GroupItemBuilder() {
        }

        @Override
        public List<Parcelable> buildItems(final ItemConfig itemConfig) {
            return ItemBuilderDefaults.buildItems(this, itemConfig);
        }

        @Override
        public Parcelable buildItem(final ItemConfig itemConfig) {
            Intrinsics.checkNotNullParameter(itemConfig, "itemConfig");
            // Non-group configs yield null, which ItemBuilderDefaults.buildItems turns into an
            // empty list, so the item is omitted instead of failing.
            if (!(itemConfig instanceof ItemConfigWithGroup)) {
                return null;
            }
            // Child items go through the same lookup and spacing pass, so groups nested inside a
            // group get adjacency spacing within their own list.
            return new SettingGroup(
                    resolveSpacing(itemConfig),
                    null,
                    composeItems(SectionComposer.instance, ((ItemConfigWithGroup) itemConfig).getItems()),
                    0,
                    2,
                    null
            );
        }

        private static int resolveSpacing(final ItemConfig itemConfig) {
            ((ItemConfigWithGroup) itemConfig).getSpacing();
            return 0;
        }
    }

    public static final List composeItems(SectionComposer composer, List list) {
        return composer.composeParcelables(list);
    }

    private static SheetConfigs.Type resolveSectionType(SectionConfig sectionConfig) {
        final String type = sectionConfig.getType();
        // The hash switch only narrows the candidates and equals confirms the match, so any other
        // string, including a colliding one, falls through to PAGE.
        switch (type.hashCode()) {
            case -511977678: {
                if (!type.equals("fixed_height_sheet")) {
                    break;
                }
                return SheetConfigs.Type.FIXED_HEIGHT_SHEET;
            }
            case 3433103: {
                if (!type.equals("page")) {
                    break;
                }
                return SheetConfigs.Type.PAGE;
            }
            case 109403487: {
                if (!type.equals("sheet")) {
                    break;
                }
                return SheetConfigs.Type.SHEET;
            }
        }
        return SheetConfigs.Type.PAGE;
    }

    private static int resolveSectionIndex(SectionConfig sectionConfig) {
        sectionConfig.getIndex();
        int id = 0;
        return id;
    }

    /**
     * Combines the resolved index, the resolved sheet type and the recursively composed items into
     * one sheet model.
     */
    public final SheetConfigs toSectionModel(final SectionConfig sectionConfig) {
        Intrinsics.checkNotNullParameter(sectionConfig, "<this>");
        return new SheetConfigs(null, resolveSectionIndex(sectionConfig), resolveSectionType(sectionConfig), composeParcelables(sectionConfig.getItems()), null, 17, null);
    }

    private List<Parcelable> composeParcelables(List<? extends ItemConfig> list) {
        final Iterable configs = (Iterable) list;
        final Collection itemLists = new ArrayList();
        for (final Object element : configs) {
            final ItemConfig it = (ItemConfig) element;
            final ItemBuilder builder;
            // registered builders take precedence; the default builder is the fallback
            List<Parcelable> items;
            if ((builder = SectionComposer.registeredBuilders.get(it.getType())) != null) {
                List<Parcelable> builtItems;
                // A builder that delegates to ItemBuilderDefaults returns an empty list rather
                // than null, so the default fallback below is reached only when buildItems itself
                // returns null.
                final List<Parcelable> buildItems = builder.buildItems(it);
                if ((builtItems = buildItems) == null) {
                    final ItemBuilder fallbackBuilder = SectionComposer.defaultBuilders.get(it.getType());
                    builtItems = ((fallbackBuilder != null) ? fallbackBuilder.buildItems(it) : null);
                }
                items = builtItems;
            } else {
                final ItemBuilder defaultBuilder = SectionComposer.defaultBuilders.get(it.getType());
                items = ((defaultBuilder != null) ? defaultBuilder.buildItems(it) : null);
            }
            // Configs whose type matches no builder, or whose builders both return null, are
            // skipped rather than added as empty entries.
            if (items != null) {
                itemLists.add(items);
            }
        }
        final List result = CollectionsKt.flatten(itemLists);
        // For flattened items [group, group, text, group], only index 1 gets top spacing: index 0
        // has no predecessor and index 3 follows a non-group.
        for (int i = 0, size = result.size(); i < size; ++i) {
            final Parcelable component = (Parcelable) result.get(i);
            if (component instanceof SettingGroup) {
                final int n = i;
                final SettingGroup fetchLogger = (SettingGroup) component;
                final boolean hasPrevious = n > 0;
                boolean followsGroup;
                if (hasPrevious && result.get(n - 1) instanceof SettingGroup) {
                    followsGroup = true;
                } else {
                    followsGroup = false;
                }
                // consecutive groups get an 8dp spacing
                if (followsGroup) {
                    // dpToPx gives a fractional pixel value, which is rounded to the nearest whole
                    // pixel; the spacing of the earlier group in the pair is left unchanged.
                    fetchLogger.setTopSpacing(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8)));
                }
            }
        }
        return result;
    }

    private SectionComposer() {
    }
}
