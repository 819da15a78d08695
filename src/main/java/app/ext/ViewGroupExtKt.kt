/*
 * Adds RecyclerView and ViewGroup helpers that cast the layout manager and inflate layouts using
 * this group for layout params without attaching them.
 */
@file:JvmName("ViewGroupExtKt")

package app.ext

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compat.CompatHelper

fun RecyclerView.getLinearLayoutManager(): LinearLayoutManager {
    return layoutManager as LinearLayoutManager
}

fun <T: View> ViewGroup.inflateView(@LayoutRes layoutRes: Int): T {
    return CompatHelper.getSafeLayoutInflater(context).inflate(layoutRes, this, false) as T
}

fun <T, V: View> ViewGroup.renderItems(item: List<T>, @LayoutRes layoutRes: Int, init: (V, T) -> Unit) {
    // Clears the old children, so each call rebuilds the group; each view is added before init
    // runs.
    removeAllViews()
    item.forEach { item ->
        val v = CompatHelper.getSafeLayoutInflater(context).inflate(layoutRes, this, false) as V
        this.addView(v)
        init(v, item)
    }
}
