@file:JvmName("ActivityResolver")

package assem.vm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import assem.host.ItemHostView
import store.Assem

/** The activity the assem sits in, or null before it is put in a host. */
fun findActivity(assem: Assem): FragmentActivity? = assem.activity

/** The nearest fragment up the assem's host chain, or null. */
fun findFragment(assem: Assem): Fragment? = assem.fragment

/** The nearest item host (a list cell hosting assems) up the assem's host chain, or null. */
fun findItemHost(assem: Assem): ItemHostView? {
    var owner: Any? = assem.parent
    while (owner != null) {
        if (owner is ItemHostView) return owner
        owner = (owner as? Assem)?.parent
    }
    return null
}
