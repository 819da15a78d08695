/*
 * Checks that ReflectiveBindingFactory.create returns, for each view model class, an instance of
 * the binding class whose name is that class's name plus _MiddlewareBinding. Using two view models
 * shows that the factory looks up a binding per class and does not return the first binding for
 * both.
 */
package com.bytedance.jedi.arch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReflectiveBindingFactoryTest {
    abstract static class First extends JediViewModel<State> {
    }

    abstract static class Second extends JediViewModel<State> {
    }

    static class First_MiddlewareBinding implements MiddlewareBinding<State, First> {
        @Override
        public void bind(First vm) {
        }
    }

    static class Second_MiddlewareBinding implements MiddlewareBinding<State, Second> {
        @Override
        public void bind(Second vm) {
        }
    }

    @Test
    public void eachViewModelClassGetsItsBinding() {
        ReflectiveBindingFactory factory = new ReflectiveBindingFactory();

        Object first = factory.create(First.class);
        Object second = factory.create(Second.class);

        assertTrue(first instanceof First_MiddlewareBinding);
        assertTrue(second instanceof Second_MiddlewareBinding);
    }
}
