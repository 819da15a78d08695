/*
 * Keeps a process-wide map from fetch status keys to weakly held CancellableHolder objects.
 * register, unregister and cancel each run their work as a task on the shared executor rather than
 * on the calling thread. register attaches a cancellable to a holder already in the map. cancel
 * removes the entry and marks its holder cancelled. unregister only drops the entry.
 */
package task.cancel;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import imageconfig.FetchStatus;

import executor.ExecutorHolder;

import app.util.LightenLog;

public class CancellableManager {

    public static ExecutorService executor = ExecutorHolder.getExecutor();

    /**
     * Weak values let a holder be garbage collected while its key is still here. Access order
     * false keeps entries in insertion order.
     */
    public volatile static Map<FetchStatus, WeakReference<CancellableHolder>> cancellables
            = new LinkedHashMap<>(80, 0.75f, false);

    public static void register(FetchStatus imageStatus,Cancellable cancellable){
        if(imageStatus==null||cancellable==null){
            return;
        }
        executor.execute(()->attachCancellable(imageStatus,cancellable));
    }


    private static void attachCancellable(FetchStatus imageStatus, Cancellable cancellable) {
        WeakReference holderRef =cancellables.get(imageStatus);
        // If the holder was collected or never registered, the stale key is removed and the
        // cancellable is dropped without being cancelled.
        CancellableHolder holder = holderRef==null?null:(CancellableHolder)holderRef.get();
        if(holder!=null){
            holder.attach(cancellable);
        }else {
            cancellables.remove(imageStatus);
        }
    }

    public static void unregister(FetchStatus imageStatus){
        executor.execute(()->removeEntry(imageStatus));
    }

    private static void removeEntry(FetchStatus imageStatus) {
        cancellables.remove(imageStatus);
        // Precondition: imageStatus is non-null, because its hashCode is logged.
        LightenLog.debugWithExtra("CancellableManager", "unRegisterCancellable ", "@@"+imageStatus.hashCode() +" size:"+cancellables.size());
    }

    public static void cancel(FetchStatus imageStatus){
        if(imageStatus==null){
            return;
        }
        executor.execute(()-> cancelEntry(imageStatus));
    }

    private static void cancelEntry(FetchStatus imageStatus) {
        // Removing before marking means a repeated cancel for the same key finds nothing and does
        // no further work.
        WeakReference holderRef =cancellables.remove(imageStatus);
        CancellableHolder holder = holderRef==null?null:(CancellableHolder)holderRef.get();
        if(holder!=null){
            holder.markCancelled();
            LightenLog.debug("CancellableManager", "[DELETE]@@"+imageStatus.hashCode() +"   cancel "+" done "+"size"+cancellables.size());
        }

    }
}
