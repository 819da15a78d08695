package com.bytedance.jedi.arch;

/**
 * ReflectiveBindingFactory implements this by class-name lookup; implementations may return null
 * when no binding exists for the class.
 */
public interface MiddlewareBindingFactory {

    /**
     * Create a {@link MiddlewareBinding} given the {@link JediViewModel} {@link Class}.
     *
     * @param clazz Implementation class of {@link JediViewModel} to create binding.
     * @param <S>   Type of the {@link State} used in {@link JediViewModel}.
     * @param <VM>  Type of the {@link JediViewModel} to create binding
     * @param <T>   Type of the {@link MiddlewareBinding} is about to create.
     * @return An instance of {@link MiddlewareBinding} or {@code null} if not any.
     */
    <S extends State, VM extends JediViewModel<S>,
            T extends MiddlewareBinding<S, VM>> T create(Class<VM> clazz);
}
