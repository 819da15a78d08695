package com.bytedance.snail.common.base.assem

import app.oblevio.FetchType

internal class ListMerger(private val items: List<*>?) :
    (FetchType, List<Any?>, List<Any?>) -> List<Any?> {
    override fun invoke(
        fetcher: FetchType,
        old: List<Any?>,
        list: List<Any?>
    ): List<Any?> = mergeLists(fetcher, old, list)

    private fun mergeLists(
        fetcher: FetchType,
        old: List<Any?>,
        list: List<Any?>
    ): List<Any?> {
        // The incoming lists are ignored; the result is a fresh copy of the captured items
        val merged = ArrayList<Any?>()
        // items must be non-null; the cast is unchecked, and each call returns a new ArrayList.
        merged.addAll(items as List<Any?>)
        return merged
    }
}
