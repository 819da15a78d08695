/*
 * Wraps a suspend fetch as an invokable object and returns its result unchanged.
 */
package com.bytedance.snail.common.base.assem

internal class PageValueFetcher(private val fetch: suspend () -> Any?) {
    suspend operator fun invoke(): Any? = fetch()
}
