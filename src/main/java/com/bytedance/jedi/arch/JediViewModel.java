package com.bytedance.jedi.arch;

import androidx.lifecycle.ViewModel;

/**
 * The Jedi view model: a ViewModel holding a {@link State} of type S. Its store, receivers and
 * middleware bindings are typed by it; none of the callers reads a member of its own.
 */
public abstract class JediViewModel<S extends State> extends ViewModel {
}
