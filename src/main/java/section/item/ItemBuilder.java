/*
 * Turns one item config into Parcelables. The nested defaults helper wraps the possibly null
 * result of buildItem into a list with zero or one element, so a null result is dropped.
 */
package section.item;

import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import config.ItemConfig;

public interface ItemBuilder {
    Parcelable buildItem(ItemConfig itemConfig);

    final class ItemBuilderDefaults {
        public static List<Parcelable> buildItems(final ItemBuilder builder, final ItemConfig itemConfig) {
            Intrinsics.checkNotNullParameter(itemConfig, "itemConfig");
            return CollectionsKt.listOfNotNull(builder.buildItem(itemConfig));
        }
    }

    List<Parcelable> buildItems(ItemConfig itemConfig);
}
