/*
 * Immutable value handed to the subscribe banner. It holds the conversation id, a suspend-shaped
 * subscribe action whose Boolean result comes through a Continuation, a no-argument not-now
 * callback and a profile callback taking an id. The subscribe handler binds it unchanged each time
 * the banner is shown. Equality and hashing cover all four fields.
 */
package bulletin.banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BulletinBoardSubscribeBannerData {
    private final String convId;

    private final Function1<Continuation<? super Boolean>, Object> subscribe;

    private final Function0<Unit> notNow;

    private final Function1<String, Unit> goToProfile;

    /**
     * The profile callback arrives as proFile but is null-checked and stored as goToProfile. Every
     * argument must be non-null, which hashCode relies on.
     */
    public BulletinBoardSubscribeBannerData(String convId, Function1<? super Continuation<? super Boolean>, ?> subscribe, Function0<Unit> notNow, Function1<? super String, Unit> proFile) {
        Intrinsics.checkNotNullParameter(convId, "convId");
        Intrinsics.checkNotNullParameter(subscribe, "subscribe");
        Intrinsics.checkNotNullParameter(notNow, "notNow");
        Intrinsics.checkNotNullParameter(proFile, "goToProfile");
        this.convId = convId;
        // The casts only narrow the wildcard types of the same objects.
        this.subscribe = (Function1<Continuation<? super Boolean>, Object>)(Function1)subscribe;
        this.notNow = notNow;
        this.goToProfile = (Function1<String, Unit>)proFile;
    }

    public final String getConvId() {
        return this.convId;
    }

    public final Function1<Continuation<? super Boolean>, Object> getSubscribe() {
        return this.subscribe;
    }

    public final Function0<Unit> getNotNow() {
        return this.notNow;
    }

    public final Function1<String, Unit> getGoToProfile() {
        return this.goToProfile;
    }

    /**
     * Fields are compared in declaration order and the first difference ends the check; callbacks
     * compare by their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BulletinBoardSubscribeBannerData)) {
            return false;
        } else {
            BulletinBoardSubscribeBannerData other = (BulletinBoardSubscribeBannerData)obj;
            if (!Intrinsics.areEqual(this.convId, other.convId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscribe, other.subscribe)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notNow, other.notNow)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.goToProfile, other.goToProfile);
            }
        }

    }

    @Override
    public int hashCode() {
        // 31-based combination in the same field order that equals uses.
        return ((this.convId.hashCode() * 31 + this.subscribe.hashCode()) * 31 + this.notNow.hashCode()) * 31 + this.goToProfile.hashCode();
    }

    @Override
    public String toString() {
        return "BulletinBoardSubscribeBannerData(convId=" + this.convId + ", subscribe=" + this.subscribe + ", notNow=" + this.notNow + ", goToProfile=" + this.goToProfile + ')';
    }
}
