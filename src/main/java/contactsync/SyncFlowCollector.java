/*
 * Receives each AuthResult from the contact auth flow and turns it into side effects: a SyncMode
 * callback, an update to ContactPermissionChecker, or a failure tip. A successful SYNC reports
 * SyncMode.SYNC, then either marks sync enabled (when permission was granted) or records the
 * current time as the last sync time; a failed SYNC shows the request-failed tip. A successful
 * UPLOAD reports SyncMode.UPLOAD, while a failed UPLOAD and every other status are ignored. emit
 * finishes its work at once and returns Unit, so collection never suspends here.
 */
package contactsync;

import android.content.Context;

import authpipeline.AuthResult;
import authpipeline.AuthStepType;

import kotlin.coroutines.Continuation;

import ufr.ContactPermissionChecker;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.storage3.SnailLogger;

import resources.Strings;

import app.settings.task.SyncMode;

final class SyncFlowCollector<T> implements FlowCollector {
    final Function1<SyncMode, Unit> callback;
    final boolean hasContactPermission;
    final Context context;

    @Override
    public Object emit(Object result, Continuation continuation) {
        return emit((AuthResult) result, continuation);
    }

    public final Object emit(AuthResult result, Continuation<? super Unit> continuation) {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, new LogSyncResult(result), 2, null);
        AuthStepType status = result.getStatus();
        // Switching on the status enum throws NullPointerException if getStatus returns null.
        switch (status) {
            case SYNC:
                if (result.getResponse().isSuccess()) {
                    callback.invoke(SyncMode.SYNC);
                    if (hasContactPermission) {
                        ContactPermissionChecker.INSTANCE.setSyncEnabled(true);
                        break;
                    }
                    // Without permission, only the timestamp (milliseconds since the epoch) is
                    // stored, and the sync-enabled flag keeps whatever value it already had.
                    ContactPermissionChecker.INSTANCE.setLastSyncTime(System.currentTimeMillis());
                    break;
                }
                SyncContactUtil.callShowTip(SyncContactUtil.INSTANCE, Strings.requestFailedTip, context);
                break;
            case UPLOAD:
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

    SyncFlowCollector(Function1<? super SyncMode, Unit> callback, boolean hasContactPermission, Context context) {
        this.callback = (Function1<SyncMode, Unit>) callback;
        this.hasContactPermission = hasContactPermission;
        this.context = context;
    }
}
