package assem.vm;

/** A subscribed view model value, as app.subscribe.AssemBinder's *Subscribe forms name it (type only). */
public interface AssemResult4<A, B, C, D> {
}
