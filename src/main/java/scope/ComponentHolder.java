package scope;

/** Holds an assem component (app.assem.AssemLifecycleHolder: the reused item assem it keeps the lifecycle of). */
public interface ComponentHolder<T> {
    T getComponent();
}
