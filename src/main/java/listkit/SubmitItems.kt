@file:JvmName("SubmitItemsKt")

package listkit

import com.bytedance.assem.arch.viewModel.AssemViewModel
import diff.DiffItem
import friend.list.BaseFriendListState

/**
 * Keeps a list page's items in its state's saved items (what the page holds now, read back when a
 * row changes): a refresh replaces them, a further page adds to them.
 */
fun <S : BaseFriendListState> AssemViewModel<S>.submitItems(items: List<DiffItem>, refresh: Boolean) {
    val saved = state.savedItems
    if (refresh) {
        saved.clear()
    }
    saved.addAll(items)
}
