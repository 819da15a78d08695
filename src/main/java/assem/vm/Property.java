package assem.vm;

/** The value of a bound view model property, as app.subscribe.AssemBinder names it (type only). */
public interface Property<A> {
}
