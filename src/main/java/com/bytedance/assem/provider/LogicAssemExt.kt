package com.bytedance.assem.provider

import ability.scope.ScopeResolver
import ability.scope.VScopeable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import logic.LogicAssem
import store.Assem

/** The scope of abilities of an owner (activity, fragment, assem, view scope, or a scope itself); null for others. */
fun logicScopeOf(owner: Any): LogicAssem? = ScopeResolver.findScope(owner)

/** The scope of abilities of this owner; throws when it has none. */
fun Any.logicAssem(): LogicAssem = requireNotNull(ScopeResolver.findScope(this)) { "no scope of abilities for $this" }

fun scopeForAssem(assem: Assem): LogicAssem = ScopeResolver.createAssemScope(assem)

fun scopeForVScopeable(owner: VScopeable): LogicAssem = ScopeResolver.createVScope(owner)

/** Offers the ability, as clazz (and tag), to everything under the owner's scope. */
@JvmOverloads
fun <T : Any> registerAbility(owner: Any, ability: T, clazz: Class<T>, tag: String? = null) {
    owner.logicAssem().scopeContext.register(clazz, tag, ability)
}

/**
 * Offers the ability in the nearest scope, from the owner's up, whose owner is a scopeClass
 * (the owner's own scope when there is none).
 */
@JvmOverloads
fun <T : Any> registerAbility(owner: Any, scopeClass: Class<*>, ability: T, clazz: Class<T>, tag: String? = null) {
    scopeOfClass(owner, scopeClass).scopeContext.register(clazz, tag, ability)
}

@JvmOverloads
fun unregisterAbility(owner: Any, clazz: Class<*>, tag: String? = null) {
    ScopeResolver.findScope(owner)?.scopeContext?.unregister(clazz, tag)
}

@JvmOverloads
fun unregisterAbility(owner: Any, scopeClass: Class<*>, clazz: Class<*>, tag: String? = null) {
    scopeOfClass(owner, scopeClass).scopeContext.unregister(clazz, tag)
}

/** Drops every ability offered in the owner's scope (what registerAbility(owner, ...) made), as the owner goes away. */
fun release(owner: Any) {
    ScopeResolver.findScope(owner)?.scopeContext?.clear()
}

/** The ability offered as clazz (and tag) in the owner's scope or one above it; null when none. */
fun <T> findAbility(owner: Any?, clazz: Class<T>, tag: String?): T? =
    owner?.let { ScopeResolver.findScope(it) }?.scopeContext?.find(clazz, tag)

/** The fragment that the owner is, or sits in; null for an activity or a loose owner. */
fun getFragment(owner: Any?): Fragment? = when (owner) {
    is Fragment -> owner
    is Assem -> owner.fragment
    is LogicAssem -> (owner.host as? Any)?.takeIf { it !== owner }?.let { getFragment(it) }
    else -> null
}

/** The activity that the owner is, or sits in; null when none. */
fun getActivity(owner: Any?): FragmentActivity? = when (owner) {
    is FragmentActivity -> owner
    is Fragment -> owner.activity
    is Assem -> owner.activity
    is LogicAssem -> (owner.host as? Any)?.takeIf { it !== owner }?.let { getActivity(it) }
    else -> null
}

private fun scopeOfClass(owner: Any, scopeClass: Class<*>): LogicAssem {
    val own = owner.logicAssem()
    var scope: LogicAssem? = own
    while (scope != null) {
        if (scopeClass.isInstance(scope.host) || scopeClass.isInstance(scope)) return scope
        scope = scope.scopeContext.parent
    }
    return own
}

/** The activity an assem is hosted in; null before it is attached to one. */
val Assem.hostActivity: FragmentActivity?
    get() = activity

fun Assem.hostActivity(): FragmentActivity? = activity

/** The fragment an assem sits in; null before it is attached to one. */
fun Assem.hostFragment(): Fragment? = fragment

/** The assem's scope of abilities (its own, under its fragment's and activity's). */
fun Assem.abilityScope(): LogicAssem = logicAssem()

/**
 * The scope these extensions work on: the receiver's own scope of abilities when it is an owner of
 * one (an assem: from Java, findAbility(assem, ...) binds here rather than to the Any form), else
 * the receiver itself.
 */
private fun LogicAssem.ownScope(): LogicAssem = ScopeResolver.findScope(this) ?: this

/** The ability offered as clazz (and tag) in this scope or one above it; null when none. */
fun <T> LogicAssem.findAbility(clazz: Class<T>, tag: String?): T? = ownScope().scopeContext.find(clazz, tag)

/** The ability offered as clazz in this scope or one above it; throws when none is. */
fun <T> LogicAssem.requireAbility(clazz: Class<T>): T = requireNotNull(ownScope().scopeContext.find(clazz, null)) { "no ${clazz.name} in $this" }

/** Offers the ability, as clazz, to everything under this scope. */
fun <T : Any> LogicAssem.registerAbility(ability: T, clazz: Class<T>) = ownScope().scopeContext.register(clazz, null, ability)

fun LogicAssem.unregisterAbility(clazz: Class<*>) = ownScope().scopeContext.unregister(clazz, null)
