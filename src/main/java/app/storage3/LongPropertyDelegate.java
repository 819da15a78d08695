/*
 * Binds one long entry, addressed by repo name and key, to a read/write property. Each get and set
 * goes through KevaRepos' by-name helpers, which build a fresh provider and look the repo up
 * again.
 */
package app.storage3;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class LongPropertyDelegate implements ReadWriteProperty<Object, Long> {
    final long defaultValue;
    final String key;
    final String repoName;

    LongPropertyDelegate(String str, String str2, long j) {
        this.repoName = str;
        this.key = str2;
        this.defaultValue = j;
    }

    @Override
    public void setValue(Object obj, KProperty<?> kProperty, Long value) {
        // Unboxing means a null Long throws before storeValue runs.
        storeValue(obj, kProperty, value.longValue());
    }

    @Override
    public Long getValue(Object obj, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return Long.valueOf(KevaRepos.INSTANCE.getLongByName(this.repoName, this.key, this.defaultValue));
    }

    public void storeValue(Object obj, KProperty<?> kProperty, long j) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        KevaRepos.INSTANCE.storeLongByName(this.repoName, this.key, j);
    }
}
