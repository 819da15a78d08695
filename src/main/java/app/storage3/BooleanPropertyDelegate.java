/*
 * Adapts one boolean entry in a Keva repo to a read/write property. Every get and set goes through
 * KevaRepos with the stored repo provider and key, so nothing is cached here and each access sees
 * the repo's current value.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class BooleanPropertyDelegate implements ReadWriteProperty<Object, Boolean> {
    final boolean defaultValue;
    final String key;
    final Function0<Keva> repo;

    BooleanPropertyDelegate(Function0<? extends Keva> noArgFunction, String str, boolean z) {
        this.repo = (Function0<Keva>) noArgFunction;
        this.key = str;
        this.defaultValue = z;
    }

    @Override
    public void setValue(Object obj, KProperty<?> kProperty, Boolean value) {
        storeValue(obj, kProperty, value);
    }

    @Override
    public Boolean getValue(Object obj, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return KevaRepos.INSTANCE.getBoolean(this.repo, this.key, this.defaultValue);
    }

    /**
     * Both set paths end here. The Boolean is unboxed on the way in, so a null value throws before
     * anything reaches the repo.
     */
    public void storeValue(Object obj, KProperty<?> kProperty, boolean z) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        KevaRepos.INSTANCE.storeBoolean(this.repo, this.key, z);
    }
}
