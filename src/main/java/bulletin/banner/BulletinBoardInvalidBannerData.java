/*
 * Immutable value holding what the invalid-bulletin banner needs: the conversation id, a callback
 * that opens a profile by id, a suspend-shaped reopen action whose Boolean result comes through a
 * Continuation, and the banner type. The handler keeps one per conversation. Before binding, it
 * derives a copy through copyDefault with only the type replaced. Equality, hashing and the string
 * form cover all four fields.
 */
package bulletin.banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BulletinBoardInvalidBannerData {
    private final String convId;

    private final Function1<String, Unit> goToProfile;

    /**
     * Kotlin suspend-lambda shape. It is invoked with a Continuation that receives the Boolean
     * result, and its Object return carries either that result or the suspension marker.
     */
    private final Function1<Continuation<? super Boolean>, Object> reopen;

    private final BulletinBoardBannerType type;
    /**
     * Rejects null for every field, so hashCode and toString can dereference them without checks.
     */
    public BulletinBoardInvalidBannerData(String convId, Function1<? super String, Unit> goToProfile, Function1<? super Continuation<? super Boolean>, ?> reopen, BulletinBoardBannerType type)
    {
        Intrinsics.checkNotNullParameter(convId, "convId");
        Intrinsics.checkNotNullParameter(goToProfile, "goToProfile");
        Intrinsics.checkNotNullParameter(reopen, "reopen");
        Intrinsics.checkNotNullParameter(type, "type");
        this.convId = convId;
        // The casts only narrow the wildcard types; the same function objects are stored.
        this.goToProfile = (Function1<String, Unit>)goToProfile;
        this.reopen = (Function1<Continuation<? super Boolean>, Object>)(Function1)reopen;
        this.type = type;
    }

    /**
     * Bit 8 of mask discards the given type and substitutes UNINITIALIZED. For example, mask 8
     * with a null type yields an UNINITIALIZED banner. The other bits change nothing here, so the
     * remaining arguments must be non-null.
     */
    public BulletinBoardInvalidBannerData(String convId, Function1 goToProfile, Function1 reopen, BulletinBoardBannerType type, int mask, DefaultConstructorMarker marker) {
        this(convId, goToProfile, reopen, (mask & 8) != 0 ? BulletinBoardBannerType.UNINITIALIZED : type);
    }

    public final String getConvId() {
        return this.convId;
    }

    public final Function1<String, Unit> getGoToProfile() {
        return this.goToProfile;
    }

    public final Function1<Continuation<? super Boolean>, Object> getReopen() {
        return this.reopen;
    }

    public final BulletinBoardBannerType getType() {
        return this.type;
    }

    /**
     * Set bits of funFlags keep fields from data: 1 convId, 2 goToProfile, 4 reopen, 8 type. With
     * funFlags 7, as the handler passes, the three null arguments are replaced by data's values
     * and the given type is used. If a bit is cleared while its argument is null, the null check
     * in copy fails.
     */
    public static BulletinBoardInvalidBannerData copyDefault(BulletinBoardInvalidBannerData data, String convId, Function1 goToProfile, Function1 reopen, BulletinBoardBannerType type, int funFlags, Object marker) {
        if ((funFlags & 1) != 0) {
            convId = data.convId;
        }
        if ((funFlags & 2) != 0) {
            goToProfile = data.goToProfile;
        }
        if ((funFlags & 4) != 0) {
            reopen = data.reopen;
        }
        if ((funFlags & 8) != 0) {
            type = data.type;
        }
        return data.copy(convId, goToProfile, reopen, type);
    }

    /**
     * Always builds a new instance; the receiver itself is never modified.
     */
    public final BulletinBoardInvalidBannerData copy(String convId, Function1<? super String, Unit> goToProfile, Function1<? super Continuation<? super Boolean>, ?> reopen, BulletinBoardBannerType type) {
        Intrinsics.checkNotNullParameter(convId, "convId");
        Intrinsics.checkNotNullParameter(goToProfile, "goToProfile");
        Intrinsics.checkNotNullParameter(reopen, "reopen");
        Intrinsics.checkNotNullParameter(type, "type");
        return new BulletinBoardInvalidBannerData(convId, goToProfile, reopen, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BulletinBoardInvalidBannerData)) return false;
        BulletinBoardInvalidBannerData other = (BulletinBoardInvalidBannerData)obj;
        if (!Intrinsics.areEqual(this.convId, other.convId)) return false;
        // Callbacks are compared through their own equals. Two data objects built with separately
        // created lambdas may therefore compare unequal even when the lambdas behave alike.
        if (!Intrinsics.areEqual(this.goToProfile, other.goToProfile)) return false;
        if (!Intrinsics.areEqual(this.reopen, other.reopen)) return false;
        if (this.type != other.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of the four hashes in declaration order. It stays
        // consistent with equals as long as the callbacks' equals and hashCode agree.
        return ((this.convId.hashCode() * 31 + this.goToProfile.hashCode()) * 31 + this.reopen.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "BulletinBoardInvalidBannerData(convId=" + this.convId + ", goToProfile=" + this.goToProfile + ", reopen=" + this.reopen + ", type=" + this.type + ')';
    }
}
