/*
 * Abstract base for one request flow. UfrProcessor creates a subclass by reflection and calls init
 * once with the caller's context, uid, entry labels, flags and extras. It then builds its pipeline
 * from the six abstract steps. The protected getters give subclasses that state. Each step returns
 * an Observable of UfrResult, which the processor wraps in UfrResponse items.
 */
package ufr;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public abstract class BaseUfr {
    protected Context context;
    protected String uid;
    protected String enterFrom;
    protected String enterMethod;
    /**
     * May be null: init stores whatever map it gets, and UfrFacade's default path passes null.
     */
    private Map<String, String> extras;
    private boolean syncFlag;
    /**
     * init always overwrites this, so the initial true only shows if a getter runs before init.
     */
    private boolean useCache = true;

    /**
     * These getters are valid only after init; a null field is passed by name to Intrinsics.throwUninitializedPropertyAccessException.
     */
    protected final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
    }

    protected final String getUid() {
        String uid = this.uid;
        if (uid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uid");
        }
        return uid;
    }

    protected final String getEnterFrom() {
        String enterFrom = this.enterFrom;
        if (enterFrom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterFrom");
        }
        return enterFrom;
    }

    protected final String getEnterMethod() {
        String enterMethod = this.enterMethod;
        if (enterMethod == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterMethod");
        }
        return enterMethod;
    }

    protected final Map<String, String> getExtras() {
        return extras;
    }

    protected final boolean getSyncFlag() {
        return syncFlag;
    }

    protected final boolean getUseCache() {
        return useCache;
    }

    /**
     * Only context, uid, enterFrom and enterMethod are checked for null; the two flags and extras
     * are stored as given. UfrProcessor calls this right after creating the instance, before any
     * abstract step is called.
     */
    public final void init(Context context, String uid, String enterFrom, String enterMethod, boolean syncFlag, boolean useCache, Map<String, String> extras) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(enterFrom, "enterFrom");
        Intrinsics.checkParameterIsNotNull(enterMethod, "enterMethod");
        this.context = context;
        this.uid = uid;
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        this.syncFlag = syncFlag;
        this.useCache = useCache;
        this.extras = extras;
    }
    /**
     * Zipped with checkActualPermission: the processor pairs their items one by one and reads only
     * each result's status.
     */
    public abstract Observable<UfrResult> checkUidPermission() ;
    public abstract Observable<UfrResult> checkActualPermission() ;
    /**
     * Reached only in the upload pipeline, when the uid check failed, the actual check passed and
     * syncFlag was false.
     */
    public abstract Observable<UfrResult> requestUidPermission() ;
    /**
     * Reached only in the upload pipeline, when the actual check failed, whatever the uid check
     * returned.
     */
    public abstract Observable<UfrResult> requestActualPermission() ;
    /**
     * Called after a permission request with that result's status and a syncFrom of 1, 2 or 0;
     * each emitted item is reported as SYNC_STATUS.
     */
    public abstract Observable<UfrResult> syncStatus(boolean isSuccess, int syncFrom) ;
    /**
     * Subscribed only when useCache is true and the authorized flow is reached; each item becomes
     * an UPLOAD response.
     */
    public abstract Observable<UfrResult> upload() ;
}
