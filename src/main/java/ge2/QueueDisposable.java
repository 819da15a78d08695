package ge2;

/**
 * Joins the QueueFuseable contract with Disposable and adds no members.
 */
public interface QueueDisposable<T> extends QueueFuseable<T>, io.reactivex.disposables.Disposable {
}
