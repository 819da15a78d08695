package com.bytedance.jedi.arch;

/**
 * @see JediViewModel
 */
public abstract class BaseJediViewModel<S extends State> extends JediViewModel<S> {
}
