package task.cancel;

import imageconfig.FetchStatus;

public class CancellableHolder implements Cancellable {

    private boolean cancelled;
    private Cancellable cancellable;

    private FetchStatus key;

    /**
     * If cancel already happened, a task attached late is cancelled at once instead of running.
     */
    protected void attach(Cancellable attach){
        if(attach==null){
            return;
        }
        this.cancellable = attach;
        if(cancelled){
            attach.cancel();
        }
    }

    @Override
    public void cancel() {
        // Without a key, cancel directly; otherwise go through the manager, so the actual cancel runs later on its executor.
        if(key==null){
            markCancelled();
            return;
        }
        CancellableManager.cancel(key);
    }

    public void markCancelled(){
        if(this.cancellable!=null){
            this.cancellable.cancel();
        }
        this.cancelled=true;
    }
}
