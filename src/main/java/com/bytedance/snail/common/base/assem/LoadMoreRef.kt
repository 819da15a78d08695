package com.bytedance.snail.common.base.assem

/**
 * Value class, usually represented by the bare predicate without a wrapper object.
 */
@JvmInline()
internal value class LoadMoreRef(
    private val loadMoreInner: () -> Boolean,
) {
    // Suspending adapter around the plain "still active" predicate.
    suspend fun invoke(): Boolean {
        return loadMoreInner.invoke()
    }
}
