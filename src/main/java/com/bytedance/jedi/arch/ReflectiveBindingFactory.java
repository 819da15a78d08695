/*
 * Creates middleware bindings by loading a class named after the view model plus a fixed suffix
 * and calling its no-argument constructor. Loaded classes are kept in the shared
 * BindingClassCache. Any failure stores null there and switches this factory off, after which
 * create returns null for every class.
 */
package com.bytedance.jedi.arch;

/**
 * Looks up a {@code <ViewModel class name>_MiddlewareBinding} class by name and instantiates it.
 */
public final class ReflectiveBindingFactory implements MiddlewareBindingFactory {

    /**
     * Per-instance switch, cleared by any exception or by finding a cached null entry; it is never
     * set back to true.
     */
    private boolean enabled = true;

    /**
     * @see MiddlewareBindingFactory#create(Class)
     */
    @Override
    public <S extends State, VM extends JediViewModel<S>,
            T extends MiddlewareBinding<S, VM>> T create(Class<VM> clazz) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(clazz, "clazz");

        // For example, view model class a.B yields a.B_MiddlewareBinding.
        String bindingName = clazz.getName() + "_MiddlewareBinding";
        T binder = null;
        try {
            if (enabled) {
                Class<?> cachedClass = BindingClassCache.getCache().get(bindingName);
                // A key mapped to null marks an earlier failure, possibly from another factory
                // instance, so loading is skipped and this factory disables itself too.
                if (cachedClass == null && BindingClassCache.getCache().containsKey(bindingName)) {
                    enabled = false;
                    return null;
                } else if (cachedClass == null) {
                    cachedClass = Class.forName(bindingName);
                    BindingClassCache.getCache().put(bindingName, cachedClass);
                }
                // A class that is not a MiddlewareBinding is still instantiated, but create then
                // returns null without disabling the factory.
                Object instance = cachedClass.newInstance();
                if (instance instanceof MiddlewareBinding) {
                    //noinspection unchecked
                    binder = (T) instance;
                }
            }
        } catch (Exception e) {
            // Never try reflection no matter what's wrong.
            BindingClassCache.getCache().put(bindingName, null);
            enabled = false;
        }
        return binder;
    }
}
