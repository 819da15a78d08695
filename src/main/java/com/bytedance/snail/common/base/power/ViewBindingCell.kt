/*
 * Wraps this cell's itemView in a subclass-supplied ViewBinding inside onCreate, stores it in
 * binding, then runs onBindingReady, so binding is unavailable before onCreate.
 */
package com.bytedance.snail.common.base.power

import androidx.viewbinding.ViewBinding
import app.base.PlayableItem
import android.view.View

/**
 * @param BINDING ViewBinding
 * @param ITEM 继承PlayableItem
 */
abstract class ViewBindingCell<BINDING : ViewBinding, ITEM : PlayableItem>(
    private val layoutId: Int,
) : PowerCell2<ITEM>() {

    override fun getLayoutId(): Int = layoutId

    protected lateinit var binding: BINDING

    override fun onCreate() {
        val layoutInflater =
            createBindingInflater().invoke(itemView)

        // The factory must return a BINDING instance, or this cast fails.
        binding = layoutInflater as BINDING

        binding.onBindingReady()
    }

    open fun BINDING.onBindingReady() {

    }

    abstract fun createBindingInflater(): (View) -> ViewBinding
}
