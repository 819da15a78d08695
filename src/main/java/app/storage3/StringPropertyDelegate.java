/*
 * Exposes one string entry of a Keva repo as a read/write property, delegating each read and write
 * to KevaRepos with the stored provider and key.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class StringPropertyDelegate implements ReadWriteProperty<Object, String> {
    final String defaultValue;
    final String key;
    final Function0<Keva> repo;

    StringPropertyDelegate(Function0<? extends Keva> noArgFunction, String str, String str2) {
        this.repo = (Function0<Keva>) noArgFunction;
        this.key = str;
        this.defaultValue = str2;
    }

    @Override
    public String getValue(Object obj, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The result is never null: KevaRepos checks the default for null and falls back to it
        // both when the repo is missing and when the key has no value.
        return KevaRepos.INSTANCE.getString(this.repo, this.key, this.defaultValue);
    }

    @Override
    public void setValue(Object obj, KProperty<?> kProperty, String str) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(str, "value");
        KevaRepos.INSTANCE.storeString(this.repo, this.key, str);
    }
}
