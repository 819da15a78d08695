/*
 * Carries the settings for one kit cache: whether it is enabled, how many pending cached kits it
 * may hold, its key and position, allow and deny id lists, and three callbacks. A new instance
 * starts disabled, with no count limit, an empty key and position -1. Its default matcher needs
 * two schemas to be exactly equal and its default filter accepts every view. The onRendered
 * callback and both id lists start null.
 */
package app.hybrid.card;

import dorveza.KitView;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardKitConfig {
    private boolean enabled;
    /**
     * The getter returns this list itself, not a copy, so callers add and remove cached kits in
     * place.
     */
    private final LinkedList<CachedKit> pending = new LinkedList<>();
    private int maxCount = Integer.MAX_VALUE;
    private String kitKey = "";
    private int position = -1;
    private Function2<? super String, ? super String, Boolean> schemaMatcher;
    private Function1<? super KitView, Boolean> filter;
    private Function1<? super KitView, Unit> onRendered;
    private List<String> allowIds;
    private List<String> denyIds;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final LinkedList<CachedKit> getPending() {
        return this.pending;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final String getKitKey() {
        return this.kitKey;
    }

    public final void setKitKey(String kitKey) {
        // Null is rejected, so the key is never null.
        Intrinsics.checkNotNullParameter(kitKey, "<set-?>");
        this.kitKey = kitKey;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final Function2<String, String, Boolean> getSchemaMatcher() {
        // The cast only narrows the wildcard type, and the same function object is returned.
        return (Function2<String, String, Boolean>) this.schemaMatcher;
    }

    public final void setSchemaMatcher(Function2<? super String, ? super String, Boolean> schemaMatcher) {
        // Null is rejected, so the matcher is never null after construction.
        Intrinsics.checkNotNullParameter(schemaMatcher, "<set-?>");
        this.schemaMatcher = schemaMatcher;
    }

    public final Function1<KitView, Boolean> getFilter() {
        return (Function1<KitView, Boolean>) this.filter;
    }

    public final Function1<KitView, Unit> getOnRendered() {
        return (Function1<KitView, Unit>) this.onRendered;
    }

    /**
     * Both id lists may be null because they have no default, so readers must handle a null list.
     */
    public final List<String> getAllowIds() {
        return this.allowIds;
    }

    public final void setAllowIds(List<String> allowIds) {
        this.allowIds = allowIds;
    }

    public final List<String> getDenyIds() {
        return this.denyIds;
    }

    public final void setDenyIds(List<String> denyIds) {
        this.denyIds = denyIds;
    }

    public CardKitConfig() {
        super();
        schemaMatcher = CardKitConfig.SchemaEqualityCheck.INSTANCE;
        filter = CardKitConfig.AlwaysTrueFilter.INSTANCE;
    }



    /**
     * Default filter: it accepts any non-null view.
     */
    static final class AlwaysTrueFilter extends Lambda<Boolean> implements Function1<KitView, Boolean> {
        public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

        @Override
        public final Boolean invoke(KitView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Boolean.TRUE;
        }

        AlwaysTrueFilter() {
            super(1);
        }

    }


    /**
     * Default matcher: two schemas match only when their strings are equal, and a null schema
     * throws.
     */
    static final class SchemaEqualityCheck extends Lambda<Boolean> implements Function2<String, String, Boolean> {
        public static final SchemaEqualityCheck INSTANCE = new SchemaEqualityCheck();

        @Override
        public final Boolean invoke(String schema1, String schema2) {
            Intrinsics.checkNotNullParameter(schema1, "schema1");
            Intrinsics.checkNotNullParameter(schema2, "schema2");
            return Intrinsics.areEqual(schema1, schema2);
        }

        SchemaEqualityCheck() {
            super(2);
        }
    }
}
