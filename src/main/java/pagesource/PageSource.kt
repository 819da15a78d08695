package pagesource

import kotlinx.coroutines.CancellableContinuation
import paging.FontItemView

/**
 * Where a paged list gets its pages: each load resumes the continuation with one page. By default
 * there is nothing before or after the first page.
 */
abstract class PageSource<T>(open val config: LoadConfig = LoadConfig()) {
    protected var loader: PageLoader<T>? = null
        private set

    /** The loader that drives this source (null until one is attached), for the source's owner to ask for loads. */
    val operator: PageLoader<T>? get() = loader

    open fun onLoad(loader: PageLoader<T>) {
        this.loader = loader
    }

    abstract fun onRefresh(cont: CancellableContinuation<FontItemView<T>>)

    open fun onLoadLatest(cont: CancellableContinuation<FontItemView<T>>, key: T) {
        cont.resumeWith(Result.success(FontItemView.End(emptyList())))
    }

    open fun onLoadMore(cont: CancellableContinuation<FontItemView<T>>, key: T) {
        cont.resumeWith(Result.success(FontItemView.End(emptyList())))
    }
}
