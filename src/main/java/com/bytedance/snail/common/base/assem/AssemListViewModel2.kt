/*
 * A base view model for a paged list whose pages come from the subclass's fetchRefresh,
 * fetchLoadMore and fetchLatest. Each load runs through runFetch: a before-step is dispatched
 * synchronously, then a coroutine on scope() fetches the page, checks validation and hands the
 * page back through applyPage to handleState. handleState merges the items by fetch kind and
 * records the new cursors and loading state. The cursors pair holds the prev cursor in first and
 * the next cursor in second. Separately, once setListSource supplies an observable list, the
 * item-edit methods change that list inside dispatchUpdate and publish a copied list through the
 * abstract applyState.
 */
package com.bytedance.snail.common.base.assem

import app.webview3.Async as AsyncState
import app.webview3.Loading
import app.webview3.Success as StateRef
import com.bytedance.ies.powerlist.footer.PowerLoadingCell
import com.bytedance.snail.common.base.ui.assem.cell.LoadingFooterCell
import diff.DiffItem
import app.ui.state.StableIdItem
import kotlinx.coroutines.launch
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import assem.list.LoadingState
import app.storage3.SnailLogger
import app.observable.ObservableList
import paging.FontItemView as PageResult
import paging.FontItemView as FetchResult
import app.oblevio.FetchType
import pagingconfig.FooterBuilder
import listconfig.ListConfig

/**
 * ITEM must be both a DiffItem and a StableIdItem; CURSOR has no bound, and this class stores it
 * as CURSOR? in the cursors pair and in results.
 */
abstract class AssemListViewModel2<
    STATE : AssemListStateHolder<ITEM>,
    ITEM : DiffItem,
    CURSOR,
    >(defaultState: STATE) : AssemViewModel2<STATE>(defaultState) where ITEM : StableIdItem {

    /**
     * Stays null until setListSource runs; while it is null every read returns null (indexOfItem
     * returns -1) and every edit does nothing, because each one goes through listSource?.
     */
    private var listSource: ObservableList<ITEM>? = null

    @Volatile
    private var cursors: Pair<CURSOR?, CURSOR?> = Pair(null, null)

    /**
     * Built on the first read of fetchOperator rather than at construction, so loadingFooter
     * overrides, and the state createLoadingFooter reads, are consulted at that moment.
     * autoLoadMore(false) is applied after loadingFooter returns, so an override cannot switch it
     * back on.
     */
    private val operatorLazy = lazy {
        val config = loadingFooter()
        config.autoLoadMore(false)
        ListLoadCallback(this, config)
    }

    /**
     * Reading this forces the lazy creation; manualRefresh, manualLoadMore and fetchAndApply all
     * go through its operator and do nothing when that operator is null.
     */
    val fetchOperator get() = operatorLazy.value

    /**
     * The default uses LoadingFooterCell with animation, seeded with the cursors of the current
     * refreshState (see createLoadingFooter).
     */
    open fun loadingFooter(): FooterBuilder = createLoadingFooter()

    /** The list's config for a list page that shows this model (AssemListPresenter); a fresh default one. */
    open fun getListConfig(): ListConfig = ListConfig()

    /** Whether the list page takes input and loads; the presenter turns the list config off when false. */
    open fun isListEnabled(): Boolean = true

    /**
     * Compares against a freshly built Loading value, so the answer depends on that type's
     * equality; it is true only while refreshState equals Loading.
     */
    open fun isRefreshing(): Boolean {
        return currentState().state.refreshState == Loading<LoadingState>()
    }

    /**
     * Example with originItem [a, b] and newData [c]: Refresh gives [c], Next gives [a, b, c],
     * Prev gives [c, a, b]. A new list is always returned and neither input is changed.
     */
    open fun mergeItems(type: FetchType, originItem: List<ITEM>, newData: List<ITEM>): List<ITEM> {
        val result = ArrayList<ITEM>()
        when(type) {
            FetchType.Refresh -> result.addAll(newData)
            FetchType.Next -> {
                result.addAll(originItem)
                result.addAll(newData)
            }
            FetchType.Prev -> {
                result.addAll(newData)
                result.addAll(originItem)
            }
            else -> {}
        }
        return result
    }

    /**
     * before() runs on the caller's thread before the coroutine starts, so the loading-state
     * update is dispatched before any fetch begins. The lambdas are cast to untyped function types
     * to pass through LoadPageCoroutine, and applyPage casts them back.
     */
    private fun runFetch(
        fetchType: FetchType,
        validation: suspend () -> Boolean,
        onResult: ((PageResult<ITEM>) -> Unit)?,
        fetch: suspend () -> PageResult<ITEM>,
        before: () -> Unit,
        onSuccess: (AssemListState<ITEM>, CURSOR?, CURSOR?) -> AssemListState<ITEM>,
        onError: (AssemListState<ITEM>, Throwable) -> AssemListState<ITEM>,
    ) {
        before()
        scope().launch {
            // The page is fetched first; validation decides afterwards whether it is applied, and
            // onResult sees it once its state is published.
            LoadPageCoroutine(
                validation, this@AssemListViewModel2, fetchType,
                onSuccess as (Any?, Any?, Any?) -> Any?, onError as (Any?, Any?) -> Any?,
                fetch, onResult as ((PageResult<*>) -> Unit)?,
            )()
        }
    }

    /** Publishes a fetched page (LoadPageCoroutine): its state through the success or error step, then callback. */
    internal fun applyPage(
        logger: FetchType,
        pageValue: PageResult<*>,
        modify: (Any?, Any?, Any?) -> Any?,
        lastPageList: (Any?, Any?) -> Any?,
        callback: () -> Unit,
    ) = handleState(
        logger, pageValue as PageResult<ITEM>,
        { state, prev, next -> modify(state, prev, next) as AssemListState<ITEM> },
        { state, error -> lastPageList(state, error) as AssemListState<ITEM> },
        onFinish = callback,
    )

    /**
     * merge defaults to mergeItems; fetchAndApply passes its own merge that ignores the old and
     * new data and returns the list the operator already built.
     */
    private fun handleState(
        fetchType: FetchType,
        result: PageResult<ITEM>,
        onSuccess: (AssemListState<ITEM>, CURSOR?, CURSOR?) -> AssemListState<ITEM>,
        onError: (AssemListState<ITEM>, Throwable) -> AssemListState<ITEM>,
        merge: (FetchType, List<ITEM>, List<ITEM>) -> List<ITEM> = { type, oldData, newData ->
            mergeItems(type, oldData, newData)
        },
        onFinish: (() -> Unit)? = null,
    ) {
        // The page's items are merged into the list first; then the success step (an end of list
        // too, with no cursors) or the error step; the state is published, then onFinish runs.
        dispatchUpdate(ListMergeUpdater(
            result,
            merge as (FetchType?, List<StableIdItem>, List<StableIdItem>) -> List<StableIdItem>,
            fetchType, this,
            { state, prev, next -> onSuccess(state as AssemListState<ITEM>, prev as CURSOR?, next as CURSOR?) },
            { state, error -> onError(state as AssemListState<ITEM>, error) },
            onFinish,
        ))
    }

    /**
     * validation is a suspend function here, unlike the other two loads, so it can itself suspend
     * inside the coroutine.
     */
    internal fun refreshInner(
        validation: suspend () -> Boolean,
        onResult: ((PageResult<ITEM>) -> Unit)?
    ) {
        // On success both cursors are replaced and refreshState becomes Success(LoadingState(prev,
        // next)). A failure goes through FirstFieldErrorReducer and leaves cursors untouched.
        runFetch(FetchType.Refresh, validation, onResult, { whenRefresh() }, {
            dispatchUpdate(ListStateUpdater(this))
        }, { state, prev, next ->
            cursors = Pair(prev, next)
            state.copy(refreshState = StateRef(LoadingState(prev, next)))
        }, { state, error ->
            FirstFieldErrorReducer(state, error) as AssemListState<ITEM>
        })
    }

    internal fun loadLatestInner(
        cursor: CURSOR,
        validation: () -> Boolean,
        onResult: ((PageResult<ITEM>) -> Unit)?
    ) {
        // The plain validation is wrapped in a suspend lambda to fit runFetch. On success only
        // cursors.first takes the new prev cursor; the page's next cursor is kept only inside
        // loadLatestState.
        runFetch(FetchType.Prev, { validation() }, onResult, { whenLoadLatest(cursor) }, {
            dispatchUpdate(ListResetUpdater(this))
        }, { state, prev, next ->
            cursors = cursors.copy(first = prev)
            state.copy(loadLatestState = StateRef(LoadingState(prev, next)))
        }, { state, error ->
            ThirdFieldErrorReducer(state, error) as AssemListState<ITEM>
        })
    }

    internal fun loadMoreInner(
        cursor: CURSOR,
        validation: () -> Boolean,
        onResult: ((PageResult<ITEM>) -> Unit)?
    ) {
        // On success only cursors.second takes the new next cursor; the page's prev cursor is kept
        // only inside loadMoreState, so the list's earliest cursor is preserved.
        runFetch(FetchType.Next, { validation() }, onResult, { whenLoadMore(cursor) }, {
            dispatchUpdate(SuccessReducer(this))
        }, { state, prev, next ->
            cursors = cursors.copy(second = next)
            state.copy(loadMoreState = StateRef(LoadingState(prev, next)))
        }, { state, error ->
            ErrorReducer(state, error) as AssemListState<ITEM>
        })
    }

    /**
     * The request only reaches the list operator; if fetchOperator.operator is null, the log line
     * is the only effect.
     */
    open fun manualRefresh() {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.manualRefresh | trigger refresh externally"
        }
        fetchOperator.operator?.refresh()
    }

    /**
     * The cursor is passed on unchanged; nothing here checks it against the stored cursors.
     */
    open fun manualLoadMore(cursor: CURSOR) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.manualLoadMore | cursor=$cursor | trigger loadMore externally"
        }
        fetchOperator.operator?.loadMore(cursor)
    }

    /**
     * Applies a result that was fetched elsewhere. The operator receives the value and calls back
     * with the list it built, and that list replaces the merge step. The error step returns the
     * state unchanged. Example: type Next with Success(prev = p, next = n) sets cursors to (old
     * first, n) and loadMoreState to Success(LoadingState(p, n)).
     */
    open fun fetchAndApply(type: FetchType, value: FetchResult<CURSOR>) {
        fetchOperator.operator?.dispatch(type, value, true) { newList ->
            handleState(
                type,
                toPageResult(value),
                { state, prevCursor, nextCursor ->
                    cursors = when (type) {
                        FetchType.Refresh -> Pair(prevCursor, nextCursor)
                        FetchType.Next -> cursors.copy(second = nextCursor)
                        FetchType.Prev -> cursors.copy(first = prevCursor)
                    }
                    withLoadingState(type, state, StateRef(LoadingState(prevCursor, nextCursor)))
                },
                { state, _ ->
                    state
                },
                { _, _, _ ->
                    newList as List<ITEM>
                }
            )
        }
    }

    /**
     * Delegates to the companion's reduceState, which picks the loading-state field matching type.
     */
    private fun withLoadingState(
        type: FetchType,
        state: AssemListState<ITEM>,
        new: AsyncState<LoadingState>
    ): AssemListState<ITEM> = reduceState(this, type, state, new) as AssemListState<ITEM>

    /**
     * The cast is unchecked, so the element type is not verified here; a list holding other types
     * fails only when its items are later used as ITEM.
     */
    open fun setListSource(powerState: ObservableList<*>) {
        this.listSource = (powerState as ObservableList<ITEM>)
    }

    /**
     * 返回当前列表内容。
     *
     * 如需修改列表请使用 [addItemAt]、[removeItem]、[setItemAt] 等 API。
     *
     * @return 列表内容，listSource 未初始化时返回 null
     */
    open fun currentItems(): List<ITEM>? {
        return listSource?.toList() as? List<ITEM>
    }

    /**
     * 获取指定索引的项，listSource 未初始化时返回 null。
     */
    open fun itemAt(index: Int): ITEM? {
        val value = listSource?.get(index)
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.itemAt | index=$index | item=$value"
        }
        return value
    }

    /**
     * 按条件查找第一个匹配项，未初始化时返回 null。
     */
    open fun findItem(predicate: (ITEM) -> Boolean): ITEM? {
        val value = (listSource?.toList() as? List<ITEM>)?.firstOrNull(predicate)
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.findItem | predicate=$predicate | item=$value"
        }
        return value
    }

    /**
     * 返回指定项在列表中的索引，未初始化时返回 -1。
     */
    open fun indexOfItem(element: ITEM): Int {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.indexOfItem | item=$element"
        }
        // A null listSource gives -1; otherwise the result is whatever the list's indexOf returns.
        return listSource?.indexOf(element) ?: -1
    }

    /**
     * 在指定索引插入一项。listSource 未初始化时无效果。
     * 更新后经 applyState 发布。
     *
     * @param index 插入位置
     * @param element 要插入的项
     */
    open fun addItemAt(index: Int, element: ITEM) {
        // The edit runs inside dispatchUpdate with the current STATE as receiver, so the list
        // callback publishes the list together with that state's other fields.
        dispatchUpdate {
            it.addItemAtState(index, element)
        }
    }

    /**
     * These STATE extensions do not dispatch on their own. Call them inside a dispatchUpdate
     * block, which also lets several edits share one update.
     */
    open fun STATE.addItemAtState(index: Int, element: ITEM) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.addItemAt | index=$index | item=$element"
        }
        listSource?.addAt(index, element) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 在指定索引插入多项。listSource 未初始化时无效果。
     * 更新后经 applyState 发布。
     *
     * @param index 插入起始位置
     * @param elements 要插入的集合
     */
    open fun addAllAt(index: Int, elements: Collection<ITEM>) {
        dispatchUpdate {
            it.addAllAtState(index, elements)
        }
    }

    open fun STATE.addAllAtState(index: Int, elements: Collection<ITEM>) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.addAllAt | index=$index | items=$elements"
        }
        listSource?.addAllAt(index, elements) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 移除指定项。listSource 未初始化时无效果。
     * 更新后经 applyState 发布。
     *
     * @param element 要移除的项
     */
    open fun removeItem(element: ITEM) {
        dispatchUpdate {
            it.removeItemState(element)
        }
    }

    open fun STATE.removeItemState(element: ITEM) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.removeItem | item=$element"
        }
        listSource?.remove(element) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 移除指定索引的项。listSource 未初始化时无效果。
     *
     * @param index 要移除的索引
     */
    open fun removeItemAt(index: Int) {
        dispatchUpdate {
            it.removeItemAtState(index)
        }
    }

    /**
     * Returns the removed item, or null when listSource is null; the log runs after the removal so
     * that it shows that item.
     */
    open fun STATE.removeItemAtState(index: Int): ITEM? {
        val t = listSource?.removeAt(index) { items ->
            applyListUpdate(this.state, items)
        }
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.removeItemAt | index=$index | item=$t"
        }
        return t
    }

    /**
     * 批量移除指定项。listSource 未初始化时无效果。
     *
     * @param elements 要移除的项集合
     */
    open fun STATE.removeItemsState(elements: Collection<ITEM>) {
        // Unlike the other edits, this class offers no dispatchUpdate wrapper for it, so callers
        // run it inside their own dispatchUpdate.
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.removeItems | items=$elements"
        }
        listSource?.removeAll(elements) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 将列表中索引为 from 的项移动到 to。listSource 未初始化时无效果。
     * 更新后经 applyState 发布。
     *
     * @param from 原索引
     * @param to 目标索引
     */
    open fun moveItem(from: Int, to: Int) {
        dispatchUpdate {
            it.moveItemState(from, to)
        }
    }

    open fun STATE.moveItemState(from: Int, to: Int): ITEM? {
        // Returns what the list's move gives back, or null when listSource is null; the log line
        // follows so that it shows that value.
        val t = listSource?.move(from, to) { items ->
            applyListUpdate(this.state, items)
        }
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.moveItem | from=$from | to=$to | item=$t"
        }
        return t
    }

    /**
     * 清空列表。listSource 未初始化时无效果。
     */
    open fun clearItems() {
        dispatchUpdate {
            it.clearItemsState()
        }
    }

    open fun STATE.clearItemsState() {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.clearItems"
        }
        listSource?.clear { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 用给定集合替换列表全部内容。listSource 未初始化时无效果。
     *
     * @param list 新列表内容
     */
    open fun replaceItems(list: Collection<ITEM>) {
        dispatchUpdate {
            it.replaceItemsState(list)
        }
    }

    open fun STATE.replaceItemsState(list: Collection<ITEM>) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.replaceItems | items=$list"
        }
        listSource?.replaceAll(list) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 按索引替换一项。listSource 未初始化时无效果。
     * 更新后经 applyState 发布。
     *
     * @param index 替换位置
     * @param element 新项
     */
    open fun setItemAt(index: Int, element: ITEM) {
        dispatchUpdate {
            it.setItemAtState(index, element)
        }
    }

    open fun STATE.setItemAtState(index: Int, element: ITEM) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.setItemAt | index=$index | item=$element"
        }
        listSource?.setAt(index, element) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * 将 startIndex 到 endIndex 范围内的项替换为 [elements]。
     * listSource 未初始化时无效果。更新后经 applyState 发布。
     *
     * @param startIndex 区间起始索引
     * @param endIndex 区间结束索引
     * @param elements 替换用数据
     */
    open fun setItemsAt(startIndex: Int, endIndex: Int, elements: Collection<ITEM>) {
        dispatchUpdate {
            it.setItemsAtState(startIndex, endIndex, elements)
        }
    }

    open fun STATE.setItemsAtState(startIndex: Int, endIndex: Int, elements: Collection<ITEM>) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.setItemsAt | start=$startIndex | end=$endIndex | items=$elements"
        }
        listSource?.replaceRange(startIndex, endIndex, elements) { items ->
            applyListUpdate(this.state, items)
        }
    }

    /**
     * The items are copied into a new ArrayList, so the published state does not share a list
     * object with the callback; every other field of state is carried over by copy.
     */
    private fun applyListUpdate(state: AssemListState<ITEM>, listItems: List<ITEM>) {
        SnailLogger.log(LOG_TAG) {
            "AssemListViewModel2.applyListUpdate | state=$state | items=$listItems"
        }
        applyState(
            state.copy(
                listItems = ArrayList(listItems)
            )
        )
    }

    /**
     * The three fetch wrappers each call the subclass fetch and convert its result with
     * toPageResult so that runFetch sees one result type.
     */
    private suspend fun whenRefresh(): PageResult<ITEM> = toPageResult(fetchRefresh())

    private suspend fun whenLoadMore(cursor: CURSOR): PageResult<ITEM> = toPageResult(fetchLoadMore(cursor))

    private suspend fun whenLoadLatest(cursor: CURSOR): PageResult<ITEM> = toPageResult(fetchLatest(cursor))

    /**
     * Both aliases name paging.FontItemView, so this rebuilds the value case by case. Success
     * keeps both cursors, Error keeps only the error, and End keeps items with no cursors. An
     * items value that is not a List becomes an empty list.
     */
    private fun toPageResult(result: FetchResult<CURSOR>): PageResult<ITEM> = when (result) {
        is FetchResult.Success -> PageResult.success(
            result.prevCursor,
            result.nextCursor,
            result.items as? List<ITEM> ?: emptyList()
        )
        is FetchResult.Error -> PageResult.failure(result.error)
        is FetchResult.End -> PageResult.listOnly(result.items as? List<ITEM> ?: emptyList())
    }

    /**
     * Cursors that fail the cast to CURSOR become null. The error is wrapped as the cause of a new
     * Exception, and End keeps only its items.
     */
    internal fun convertLoadResult(result: PageResult<*>): FetchResult<CURSOR> = when (result) {
        is PageResult.Success -> FetchResult.success(
            result.prevCursor as? CURSOR,
            result.nextCursor as? CURSOR,
            result.items as? List<ITEM> ?: emptyList()
        )
        is PageResult.Error -> FetchResult.failure(Exception(result.error))
        is PageResult.End -> FetchResult.listOnly(result.items as? List<ITEM> ?: emptyList())
    }

    /**
     * Every list edit (via applyListUpdate) and every setListState call ends here; subclasses
     * decide how the new state is published.
     */
    abstract fun applyState(newState: AssemListState<ITEM>)

    /** Publishes a list state made by a step of its own (ListStateUpdater, ListResetUpdater, SuccessReducer). */
    @Suppress("UNCHECKED_CAST")
    fun setListState(state: AssemListState<*>) = applyState(state as AssemListState<ITEM>)

    /**
     * The default returns FetchResult.Companion.empty(); subclasses that support loading newer
     * items override it.
     */
    open suspend fun fetchLatest(cursor: CURSOR): FetchResult<CURSOR> {
        return FetchResult.Companion.empty()
    }

    abstract suspend fun fetchLoadMore(cursor: CURSOR): FetchResult<CURSOR>

    abstract suspend fun fetchRefresh(): FetchResult<CURSOR>

    companion object {
        // Seeds the footer with the cursors of the current refreshState value. If that value is
        // LoadingState(p, n), initialCursors is (p, n); if invoke() gives null, it is (null,
        // null). If the current state is not an AssemListStateHolder, no initial cursors are set.
        fun AssemListViewModel2<*, *, *>.createLoadingFooter(cls: Class<out PowerLoadingCell>? = LoadingFooterCell::class.java, animate: Boolean = true): FooterBuilder {
            val builder = createFooter(cls, animate)
            val current = currentState() as? AssemListStateHolder<*>
            if (current != null) {
                val state = current.state.refreshState.invoke() as LoadingState?
                builder.initialCursors(Pair(state?.prevCursor, state?.nextCursor))
            }

            return builder
        }

        // The footer is always shown, with preloadCount 6. A null cls skips loadingCell, which
        // leaves whatever cell the builder has by default.
        fun createFooter(cls: Class<out PowerLoadingCell>? = LoadingFooterCell::class.java, animate: Boolean = true): FooterBuilder {
            val builder = FooterBuilder()
                .animate(animate)
                .showFooter(true)
                .preloadCount(6)

            if (cls != null) {
                builder.loadingCell(cls)
            }

            return builder
        }
        private const val LOG_TAG = "AssemListViewModel2"

        /**
         * The list state with the loading state of the fetch's kind replaced by result (Prev: loadLatestState, Next:
         * loadMoreState, Refresh: refreshState): the model's withLoadingState, ReducerWithPair and ReducerWithError.
         */
        @Suppress("UNUSED_PARAMETER")
        fun reduceState(model: AssemListViewModel2<*, *, *>, fetcher: FetchType, state: AssemListState<*>,
                        result: AsyncState<LoadingState>): AssemListState<*> = when (fetcher) {
            // Used as an expression with no else branch, so each FetchType case must map to
            // exactly one of the three loading-state fields.
            FetchType.Prev -> state.copy(loadLatestState = result)
            FetchType.Next -> state.copy(loadMoreState = result)
            FetchType.Refresh -> state.copy(refreshState = result)
        }
    }
}
