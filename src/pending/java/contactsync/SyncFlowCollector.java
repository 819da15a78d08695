package contactsync;

import android.content.Context;

import authpipeline.AuthResult;
import authpipeline.AuthStatus;

import coroutines.internal.Continuation;

import relation.api.FriendsServiceDelegate;

import app.feed.callbacks.OneArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.storage3.SnailLogger;

import resources.Strings;

import app.settings.task.SyncMode;

/**
 * Receives each AuthResult the pipeline emits. Every emission is handled without suspending and
 * returns Unit.
 */
final class SyncFlowCollector<T> implements FlowCollector {
    final OneArgFunction<SyncMode, Unit> callback;
    final boolean hasContactPermission;
    final Context context;

    @Override
    public Object emit(Object result, Continuation continuation) {
        return emit((AuthResult) result, continuation);
    }

    public final Object emit(AuthResult result, Continuation<? super Unit> continuation) {
        SnailLogger.debug$default(SnailLogger.INSTANCE, "SyncContactUtil", false, new LogSyncResult(result), 2, null);
        AuthStatus status = result.getStatus();
        switch (status) {
            case SYNC:
                if (result.getResponse().isSuccess()) {
                    // The caller is told SYNC before the friends service is updated. With
                    // permission, the sync mode is set. Without it, only the last sync time is
                    // recorded, as current wall-clock millis.
                    callback.invoke(SyncMode.SYNC);
                    if (hasContactPermission) {
                        FriendsServiceDelegate.INSTANCE.getService().setSyncMode(1);
                        break;
                    }
                    FriendsServiceDelegate.INSTANCE.getService().setLastSyncTime(System.currentTimeMillis(), 1);
                    break;
                }
                // A failed SYNC shows the request-failed tip and does not invoke the callback.
                SyncContactUtil.callShowTip(SyncContactUtil.INSTANCE, Strings.requestFailedTip, context);
                break;
            case UPLOAD:
                // A failed UPLOAD is silent: no tip and no callback.
                if (result.getResponse().isSuccess()) {
                    callback.invoke(SyncMode.UPLOAD);
                }
                break;
            default:
                // No action needed
                break;
        }
        return Unit.INSTANCE;
    }

    SyncFlowCollector(OneArgFunction<? super SyncMode, Unit> callback, boolean hasContactPermission, Context context) {
        this.callback = (OneArgFunction<SyncMode, Unit>) callback;
        this.hasContactPermission = hasContactPermission;
        this.context = context;
    }
}
