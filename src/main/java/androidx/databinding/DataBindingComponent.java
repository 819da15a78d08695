package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates for an app from its
 * instance binding adapters (the library does not ship it). The app's bindings use no instance
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
