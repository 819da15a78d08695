package com.bytedance.snail.common.base.vscope;

/**
 * The ability scope of the main activity (MainActivity.getAbilityClasses,
 * AbilityScopeRegistry.rootScopeClassByName); only the type itself is referenced.
 */
public final class MainActivityScope {
}
