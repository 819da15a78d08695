/*
 * Maps one int entry in a Keva repo to a read/write property. Each get and set calls KevaRepos
 * with the repo provider and key, so the value is never cached here.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class IntPropertyDelegate implements ReadWriteProperty<Object, Integer> {
    final int defaultValue;
    final String key;
    final Function0<Keva> repo;

    IntPropertyDelegate(Function0<? extends Keva> noArgFunction, String str, int i) {
        this.repo = (Function0<Keva>) noArgFunction;
        this.key = str;
        this.defaultValue = i;
    }

    @Override
    public void setValue(Object obj, KProperty<?> kProperty, Integer value) {
        // intValue() unboxes the argument, so a null Integer throws before anything is stored.
        storeValue(obj, kProperty, value.intValue());
    }

    @Override
    public Integer getValue(Object obj, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Falls back to defaultValue when the provider yields no repo or the key is absent.
        return Integer.valueOf(KevaRepos.INSTANCE.getInt(this.repo, this.key, this.defaultValue));
    }

    public void storeValue(Object obj, KProperty<?> kProperty, int i) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        KevaRepos.INSTANCE.storeInt(this.repo, this.key, i);
    }
}
