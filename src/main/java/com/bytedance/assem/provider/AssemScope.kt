package com.bytedance.assem.provider

import assem.vm.defaultScopeProvider
import logic.LogicAssem
import store.Assem

/** The assem's own scope of abilities, which its assem-scoped view models reach. */
fun Assem.defaultAbilityScope(): LogicAssem = defaultScopeProvider()()
