/*
 * A binding receives a view model through bind and attaches to it.
 */
package com.bytedance.jedi.arch;

public interface MiddlewareBinding<S extends State, VM extends JediViewModel<S>> {

    void bind(VM $this$bind);
}
