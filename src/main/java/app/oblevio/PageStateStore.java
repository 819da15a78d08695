/*
 * dispatch turns an action and fetch type into a new PageEvent, asks the current PageData to
 * update itself with the same action, type and key, and stores the resulting pair through
 * setState, which calls the listener only on a change.
 */
package app.oblevio;

import com.bytedance.ies.powerlist.page.ObleVioState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the current page data and notifies the listener whenever it changes.
 */
public final class PageStateStore {
    private final Function1<ObleVioData, Unit> listener;
    private final Function0<Unit> defaultDataOperation;

    /**
     * Volatile so a read from another thread sees the last assigned value; it starts as the shared
     * empty data.
     */
    private volatile ObleVioData state;


    public PageStateStore(Function1<? super ObleVioData, Unit> listener, Function0<Unit> defaultDataOperation) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(defaultDataOperation, "defaultDataOperation");
        this.listener = (Function1<ObleVioData, Unit>) listener;
        this.defaultDataOperation = defaultDataOperation;
        this.state = ObleVioData.Companion.getEmpty();
    }

    public final ObleVioData getState() {
        return this.state;
    }

    private final void setState(ObleVioData obleVioData) {
        // PageEvent and its subclasses keep Object's identity equality, so a newly built event
        // never equals the current one and each dispatch notifies.
        if (Intrinsics.areEqual(obleVioData, this.state)) {
            return;
        }
        this.state = obleVioData;
        this.listener.invoke(this.state);
    }

    public static void dispatch$default(PageStateStore pageStateStore, ObleVioState launchConfig, FetchType fetchLogger, Object obj, int i, Object obj2) {
        // Bit 4 marks key as omitted, so it is passed as null.
        if ((i & 4) != 0) {
            obj = null;
        }
        pageStateStore.dispatch(launchConfig, fetchLogger, obj);
    }

    /**
     * Events built here always have a null from and do not go through PageEvent's transition
     * methods.
     */
    public final void dispatch(ObleVioState action, FetchType type, Object key) {
        PageEvent loadingEvent;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (action) {
            case Loading:
                loadingEvent = new PageEvent.LoadingEvent(type, null, 2, null);
                break;
            case Loaded:
                loadingEvent = new PageEvent.LoadedEvent(type, null, 2, null);
                break;
            case End:
                loadingEvent = new PageEvent.EndEvent(type, null, 2, null);
                break;
            case Error: {
                Exception exception = key instanceof Exception ? (Exception) key : null;
                if (exception == null) {
                    exception = new Exception();
                }

                loadingEvent = new PageEvent.ErrorEvent(type, exception, null, 4, null);
                break;
            }
            // Reset, or any other action without a case, throws NoWhenBranchMatchedException
            // before the state changes.
            default:
                throw new NoWhenBranchMatchedException();
        }
        setState(new ObleVioData(loadingEvent, this.state.getState().update(action, type, key)));
    }
}
