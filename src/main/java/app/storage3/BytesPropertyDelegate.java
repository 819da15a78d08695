/*
 * Binds one byte-array entry in a Keva repo to a read/write property, reading and writing through
 * KevaRepos on each access.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class BytesPropertyDelegate implements ReadWriteProperty<Object, byte[]> {
    final byte[] defaultValue;
    final String key;
    final Function0<Keva> repo;

    BytesPropertyDelegate(Function0<? extends Keva> noArgFunction, String str, byte[] bArr) {
        this.repo = (Function0<Keva>) noArgFunction;
        this.key = str;
        this.defaultValue = bArr;
    }

    @Override
    public byte[] getValue(Object obj, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // When the provider yields no repo, the defaultValue array itself is returned, not a copy,
        // so a caller that mutates the result changes what later reads get.
        return KevaRepos.INSTANCE.getBytes(this.repo, this.key, this.defaultValue);
    }

    @Override
    public void setValue(Object obj, KProperty<?> kProperty, byte[] bArr) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(bArr, "value");
        KevaRepos.INSTANCE.storeBytes(this.repo, this.key, bArr);
    }
}
