package ge2;

/**
 * Joins the c_2 contract with be2.b_2 and adds no members.
 */
public interface b_2<T> extends c_2<T>, io.reactivex.disposables.Disposable {
}
