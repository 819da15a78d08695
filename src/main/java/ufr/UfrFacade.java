/*
 * Entry point that starts a request flow for a given BaseUfr subclass. A non-empty uid goes to a
 * fresh UfrProcessor, whose start builds the Observable returned to the caller. requestUfr$default
 * lets callers omit extras.
 */
package ufr;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class UfrFacade {
    public static final UfrFacade INSTANCE;
    /**
     * Only bit 256 of mask is read: when it is set, extras becomes null, so mask 256 drops any
     * passed map; marker is ignored and every other argument is forwarded unchanged.
     */
    public static Observable requestUfr$default(UfrFacade facade, Context context, Class ufr, String uid, String enterFrom, String enterMethod, boolean upload, boolean syncFlag, boolean useCache, Map extras, int mask, Object marker) {

        if((mask & 256) != 0) {
            extras = null;
        }

        return facade.requestUfr(context, ufr, uid, enterFrom, enterMethod, upload, syncFlag, useCache, extras);
    }

    public final Observable<UfrResponse> requestUfr(Context context, Class<? extends BaseUfr> ufr, String uid, String enterFrom, String enterMethod, boolean upload, boolean syncFlag, boolean useCache, Map<String, String> extras) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(ufr, "ufr");
        Intrinsics.checkParameterIsNotNull(enterFrom, "enterFrom");
        Intrinsics.checkParameterIsNotNull(enterMethod, "enterMethod");
        // Without a uid the flow completes at once and only logs an error
        if (TextUtils.isEmpty(uid)) {
            Observable create = Observable.create(NullUidEmitter.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(create, "Observable.create {\n    …t be null\")\n            }");
            return create;
        }

        // A new processor per call keeps its authEnabled and uploadMode from leaking into other
        // requests.
        UfrProcessor processor = new UfrProcessor();
        if (uid == null)
            Intrinsics.throwNpe();

        return processor.start(context, ufr, uid, enterFrom, enterMethod, upload, syncFlag, useCache, extras);
    }

    private UfrFacade() {}

    static {
        UfrFacade instance = new UfrFacade();
        INSTANCE = instance;
    }
}
