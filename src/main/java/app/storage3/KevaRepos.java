/*
 * Central access to Keva repos. The typed get and store helpers take a Function0 that supplies the
 * repo, invoke it on each call and tolerate a null repo: reads return the caller's default and
 * writes do nothing. The ...ByName variants wrap a repo name in a provider that calls
 * Keva.getRepo(name, 0). The property factories build the delegate classes, which route every
 * property access back through these helpers, and the $default methods fill in omitted defaults
 * from a bitmask.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.ReadWriteProperty;

public final class KevaRepos {
    public static final KevaRepos INSTANCE = new KevaRepos();

    private KevaRepos() {
    }

    /**
     * Static bridge that lets the provider classes reach the private getRepoByName.
     */
    public static final Keva access$getRepoByName(KevaRepos kevaRepos, String str) {
        return kevaRepos.getRepoByName(str);
    }

    public final int getInt(Function0<? extends Keva> noArgFunction, String str, int i) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        // With a null repo the default comes back directly. Otherwise Keva's own getInt decides,
        // given the same default.
        return c != null ? c.getInt(str, i) : i;
    }

    public final boolean getBoolean(Function0<? extends Keva> noArgFunction, String str, boolean z) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        return c != null ? c.getBoolean(str, z) : z;
    }

    /**
     * Builds a new provider per call, so the repo is looked up by name again on every read.
     */
    public final long getLongByName(String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "repo");
        Intrinsics.checkNotNullParameter(str2, "key");
        return getLong(new DefaultRepoProvider(str), str2, j);
    }

    public final long getLong(Function0<? extends Keva> noArgFunction, String str, long j) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        return c != null ? c.getLong(str, j) : j;
    }

    /**
     * Like getLongByName, but wraps the name in a NamedRepoProvider, and defaultValue must be
     * non-null.
     */
    public final String getStringByName(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "repo");
        Intrinsics.checkNotNullParameter(str2, "key");
        Intrinsics.checkNotNullParameter(str3, "defaultValue");
        return getString(new NamedRepoProvider(str), str2, str3);
    }

    public final String getString(Function0<? extends Keva> noArgFunction, String str, String str2) {
        String str3;
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
        Keva c = noArgFunction.invoke();
        if (c != null) {
            str3 = c.getString(str, str2);
        } else {
            str3 = null;
        }
        // There are two fallbacks: the default is returned when the repo is missing, and also when
        // Keva itself returns null for the key.
        return str3 != null ? str3 : str2;
    }

    public final byte[] getBytes(Function0<? extends Keva> noArgFunction, String str, byte[] bArr) {
        byte[] bArr2;
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bArr, "defaultValue");
        Keva c = noArgFunction.invoke();
        if (c != null) {
            bArr2 = c.getBytes(str, bArr);
        } else {
            bArr2 = null;
        }
        // Uses the same double fallback as getString. Since bArr was checked non-null, the result
        // is never null.
        return bArr2 != null ? bArr2 : bArr;
    }

    public final void storeInt(Function0<? extends Keva> noArgFunction, String str, int i) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        // The write is skipped silently when the provider yields no repo, and callers get no
        // signal.
        if (c != null) {
            c.storeInt(str, i);
        }
    }

    public final void storeBoolean(Function0<? extends Keva> noArgFunction, String str, boolean z) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        if (c != null) {
            c.storeBoolean(str, z);
        }
    }

    /**
     * Uses LongRepoProvider, which resolves the name exactly like the other providers.
     */
    public final void storeLongByName(String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "repo");
        Intrinsics.checkNotNullParameter(str2, "key");
        storeLong(new LongRepoProvider(str), str2, j);
    }

    /**
     * Follows the same null-repo rule as the other store methods. LongPropertyDelegate also
     * reaches this method through storeLongByName.
     */
    public final void storeLong(Function0<? extends Keva> noArgFunction, String str, long j) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        if (c != null) {
            c.storeLong(str, j);
        }
    }

    public final void storeStringByName(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "repo");
        Intrinsics.checkNotNullParameter(str2, "key");
        storeString(new StringRepoProvider(str), str2, str3);
    }

    public final void storeString(Function0<? extends Keva> noArgFunction, String str, String str2) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Keva c = noArgFunction.invoke();
        if (c != null) {
            c.storeString(str, str2);
        }
    }

    /**
     * Unlike storeString, this method checks the value for null before the repo is asked.
     */
    public final void storeBytes(Function0<? extends Keva> noArgFunction, String str, byte[] bArr) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bArr, "value");
        Keva c = noArgFunction.invoke();
        if (c != null) {
            c.storeBytes(str, bArr);
        }
    }

    /**
     * Asks Keva for the repo by name on each call; this class caches nothing.
     */
    private final Keva getRepoByName(String str) {
        Keva repo = Keva.getRepo(str, 0);
        return repo;
    }

    /**
     * Kotlin default-argument bridge: bit 4 of i marks the third argument as omitted. For example,
     * i=4 replaces j with 0. obj is ignored.
     */
    public static ReadWriteProperty longProperty$default(KevaRepos kevaRepos, String str, String str2, long j, int i, Object obj) {
        if ((i & 4) != 0) {
            j = 0;
        }
        return kevaRepos.longProperty(str, str2, j);
    }

    /**
     * The delegate stores the repo name, not a provider, and resolves the repo through
     * getLongByName and storeLongByName on each access.
     */
    public final ReadWriteProperty<Object, Long> longProperty(String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "repo");
        Intrinsics.checkNotNullParameter(str2, "key");
        return new LongPropertyDelegate(str, str2, j);
    }

    /**
     * Wraps the provider without invoking it. The repo is first resolved on the first get or set.
     */
    public final ReadWriteProperty<Object, Integer> intProperty(Function0<? extends Keva> noArgFunction, String str, int i) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        return new IntPropertyDelegate(noArgFunction, str, i);
    }

    public final ReadWriteProperty<Object, Boolean> booleanProperty(Function0<? extends Keva> noArgFunction, String str, boolean z) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        return new BooleanPropertyDelegate(noArgFunction, str, z);
    }

    /**
     * Bit 4 of the mask substitutes "" for an omitted default string.
     */
    public static ReadWriteProperty stringProperty$default(KevaRepos kevaRepos, Function0 noArgFunction, String str, String str2, int i, Object obj) {
        if ((i & 4) != 0) {
            str2 = "";
        }
        return kevaRepos.stringProperty(noArgFunction, str, str2);
    }

    /**
     * All three arguments are null-checked here, so a delegate built this way starts with a
     * non-null default.
     */
    public final ReadWriteProperty<Object, String> stringProperty(Function0<? extends Keva> noArgFunction, String str, String str2) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
        return new StringPropertyDelegate(noArgFunction, str, str2);
    }

    /**
     * An omitted default becomes a new empty array on each call, so delegates built this way don't
     * share that array.
     */
    public static ReadWriteProperty bytesProperty$default(KevaRepos kevaRepos, Function0 noArgFunction, String str, byte[] bArr, int i, Object obj) {
        if ((i & 4) != 0) {
            bArr = new byte[0];
        }
        return kevaRepos.bytesProperty(noArgFunction, str, bArr);
    }

    public final ReadWriteProperty<Object, byte[]> bytesProperty(Function0<? extends Keva> noArgFunction, String str, byte[] bArr) {
        Intrinsics.checkNotNullParameter(noArgFunction, "repo");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bArr, "defaultValue");
        return new BytesPropertyDelegate(noArgFunction, str, bArr);
    }
}
