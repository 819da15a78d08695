/*
 * Helpers that let a host fragment look up its item and index through its AbstractItemHost, giving
 * null or -1 when either is absent.
 */
package assem.host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemExtensionsKt {

    public static final <ITEM, ASSEM extends HostFragment<?> & ItemListener<ITEM>> ITEM findItem(ASSEM vFragment) {
        ITEM item = null;

        Intrinsics.checkNotNullParameter(vFragment, "<this>");
        AbstractItemHost assemHost = vFragment.getItemHost();
        if (assemHost != null) {
            // The cast to ITEM is unchecked, so an item of the wrong type fails only where the
            // caller uses the result.
            item = (ITEM) assemHost.getItemContent();
        }
        return item;
    }

    /**
     * Returns the host's index, or -1 when it has no item host or index provider.
     */
    public static final int indexOf(HostFragment<?> assem) {
        int index;
        Intrinsics.checkNotNullParameter(assem, "<this>");
        AbstractItemHost assemHost = assem.getItemHost();

        if (assemHost == null) {
            index = -1;
        } else {
            Function0<Integer> indexProvider = assemHost.getIndexProvider();
            if (indexProvider == null) {
                index = -1;
            } else {
                // Unboxes the provider's Integer, so the provider must not return null.
                index = indexProvider.invoke();
            }


        }
        return index;
    }
}
