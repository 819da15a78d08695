package com.bytedance.jedi.arch;

/**
 * A protocol which describes the attributes that represent view state.
 *
 * @see JediViewModel
 */
public interface State {
}
