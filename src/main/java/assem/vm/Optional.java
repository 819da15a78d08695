package assem.vm;

/** A view model property value that may be absent (app.subscribe.AssemBinder.bindOptional). */
public interface Optional<T> {
    T getValue();
}
