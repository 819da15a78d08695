/*
 * Caches scopes by key for one owner: the first request for a key builds the scope with the
 * factory and later requests return that same scope, until onCleared clears each scope's context
 * and drops them all.
 */
package com.bytedance.provider.vm;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import logic.LogicAssem;

/** Keeps an owner's scopes of abilities, by key, as long as the owner's ViewModelStore lives. */
public final class ScopeViewModel extends ViewModel {
    private final Map<String, LogicAssem> scopes = new HashMap<>();

    /**
     * Synchronized, so two threads asking for the same key run the factory once; a null from the
     * factory is stored but looks absent, so the next call builds again.
     */
    public final synchronized LogicAssem getOrCreateScope(String key, Function1<? super String, ? extends LogicAssem> factory) {
        LogicAssem scope = scopes.get(key);
        if (scope == null) {
            scope = factory.invoke(key);
            scopes.put(key, scope);
        }
        return scope;
    }

    @Override
    protected synchronized void onCleared() {
        for (LogicAssem scope : scopes.values()) {
            scope.getScopeContext().clear();
        }
        scopes.clear();
    }
}
