/*
 * Shows the signed-in user's block list as a paged list, ten users per request, with the offset of
 * the next page kept as an Int cursor. BlackListViewModel fetches pages and turns each User into a
 * BlackItem, BlockListAssem binds the list and its empty view, and BlackItemCell draws each row
 * with a block or unblock button. A block goes through a confirmation sheet first, and an unblock
 * happens straight away. Either one flips the row's User at once, sends the request on an IO
 * coroutine, and shows a toast. The list and its cursors are saved in a SavedListState, with the
 * cursors stored as Long, and are rebuilt from it.
 */
package com.bytedance.snail.compliance.impl.block

import app.meta.ActivityStack2 as ActivityMonitor
import ui.actiongroup.actionGroup
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.webview3.Success
import assem.vm.assemViewModels
import blockbinding.ComplianceBlackListFragmentBinding
import blocklist.BlockListResponse
import app.compliance.block.BlockUserApiHolder
import app.compliance.block.BlockListFetcher
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.ies.powerlist.PowerList2
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.snail.common.base.ui.ListFragment
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.compliance.impl.block.api.BlockUserApi
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.input.TuxTextView
import com.bytedance.tux.status.TuxStatusView
import com.bytedance.tux.status.refresh.TuxRefreshLayout
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.profile.model.User
import complianceres.ComplianceColors
import complianceres.Drawables as ComplianceIcons
import complianceres.Ids as ComplianceIds
import complianceres.Layouts as ComplianceLayouts
import complianceres.ComplianceStrings
import icon.TuxIconConfig as IconConfig
import image.model.ImageUrlModel as AvatarImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import page.BaseListPage as BaseListAssem
import app.base.PlayableItem as ListItem
import assem.list.AssemListStateHolder as BaseListState
import assem.list.LoadingState as CursorPair
import assem.list.AssemListState as ListState
import paging.FontItemView as LoadResult
import listpage.ListPageState as SavedListState
import dialog.DialogBuilder as SheetBuilder
import ui.toast.ToastBuilder2

class BlockListPage : ListFragment<ComplianceBlackListFragmentBinding, BlockListPage.BlockListState, BlockListPage.BlackItem>() {

    // 构造 BaseListState 数据类
    override fun createListState(state: SavedListState?): BlockListState {
        // A saved state becomes a refresh state of Success that holds both saved cursors, narrowed
        // back to Int. The saved item list is cast to BlackItem without a check, so it must only
        // ever hold items this page saved.
        val listState: ListState<BlackItem> = if (state != null) {
            @Suppress("UNCHECKED_CAST")
            ListState<BlackItem>(
                Success(CursorPair(state.prevCursor?.toInt(), state.nextCursor?.toInt())), null, null,
                state.items as List<BlackItem>?, 6, null,
            )
        } else {
            // With nothing saved, the list starts from an empty default state and is loaded by the
            // normal refresh.
            ListState()
        }
        return BlockListState(listState)
    }

    override fun getPageState(): SavedListState {
        // Save the outer cursors: the backward one from prevCursor and the forward one from
        // nextCursor, each falling back to currentCursor. The Int offset is saved as a Long; a
        // cursor that is not an Int is saved as null.
        return (viewModel().currentState() as BaseListState<BlackItem>).listState.let {
            SavedListState(
                it.listItems,
                (SavedListState.loadingStateOf(it.loadLatestState)?.prevCursor as? Int
                    ?: SavedListState.loadingStateOf(it.refreshState)?.prevCursor as? Int)?.toLong(),
                (SavedListState.loadingStateOf(it.loadMoreState)?.nextCursor as? Int
                    ?: SavedListState.loadingStateOf(it.refreshState)?.nextCursor as? Int)?.toLong(),
            )
        }
    }

    // 页面布局
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ComplianceBlackListFragmentBinding =
        ComplianceBlackListFragmentBinding::inflate

    // 定义 Assem
    override fun getListClass(): KClass<BlockListAssem> =
        BlockListAssem::class

    // 定义 AssemViewModel
    private val assemViewModel by assemViewModel(BlackListViewModel::class)

    // ViewModel
    fun viewModel() : BlackListViewModel {
        // Returns the view model from the delegate above, which getPageState reads to save the
        // current list.
        return assemViewModel
    }

    /**
     * Connects the fragment binding to the list view, the cell type and the status container.
     * Passing null for refreshLayout means this assem is handed no refresh layout.
     */
    class BlockListAssem : BaseListAssem<ComplianceBlackListFragmentBinding, BlackListViewModel>() {
        override val powerList: PowerList2 by lazy { binding.blockList }
        /**
         * The view model is looked up by a key made from "assem_" and the view model's class name.
         */
        override val viewModel: BlackListViewModel by assemViewModels(
            BlackListViewModel::class, app.subscribe.VMScope.AssemVmPermissionScope,
            { "assem_" + BlackListViewModel::class.java.name }, { it }, null,
        )

        override val cellClasses: Array<Class<out PowerCell<*>>> by lazy {
            arrayOf(
                BlackItemCell::class.java,
            )
        }

        // 绑定布局
        override val bindingFactory: (View) -> ComplianceBlackListFragmentBinding =
            ComplianceBlackListFragmentBinding::bind

        // 刷新逻辑
        override val refreshLayout: TuxRefreshLayout? = null

        // error/empty页面容器
        override val statusContainer: FrameLayout by lazy { binding.statusContainer }

        /**
         * The empty view shows an icon and a title. If context is null when this lazy value is
         * first read, the title is an empty string.
         */
        override val emptyStatus: TuxStatusView.StatusConfig by lazy {
            TuxStatusView.StatusConfig().setIcon(
                IconConfig().apply {
                    setIconRes(ComplianceIcons.empty_status_icon)
                    setTintColorRes(ComplianceColors.empty_status_tint)
                }
            ).setTitle(context?.getString(ComplianceStrings.block_list_empty) ?: "")
        }
    }

    class BlackListViewModel : AssemListViewModel2<BlockListState, BlackItem, Int>(BlockListState()) {
        private val api = BlockListFetcher.instance

        /**
         * A refresh always asks for offset 0 with a page size of 10. If hasMore is true, the next
         * cursor is 10, so the first load-more asks for offset 10. Otherwise no cursor is set and
         * paging stops.
         */
        override suspend fun fetchRefresh(): LoadResult<Int> {
            val list = mutableListOf<BlackItem>()
            val response = api.fetchBlockList(0, 10)
            // The later null check lets response be passed on as non-null. A null response or an
            // empty blockList gives an empty list.
            if (!response?.blockList.isNullOrEmpty() && response != null) {
                list.addAll(toUserItems(response))
            }
            return if (response?.hasMore == true) {
                LoadResult.success(null, 10, list)
            } else {
                LoadResult.listOnly(list)
            }
        }

        /**
         * The cursor moves forward by the fixed page size: offset 10 with hasMore true gives 20. A
         * null response gives an empty list with no cursor, which ends paging.
         */
        override suspend fun fetchLoadMore(offset: Int): LoadResult<Int> {
            val list = mutableListOf<BlackItem>()
            val response = api.fetchBlockList(offset, 10)
            response?.let { list.addAll(toUserItems(it)) }
            return if (response?.hasMore == true) {
                // The next page starts after this one.
                LoadResult.success(null, offset + 10, list)
            } else {
                LoadResult.listOnly(list)
            }
        }

        /**
         * Each new list state from the base view model is copied into BlockListState, which is the
         * state the page reads and saves.
         */
        override fun applyState(newListState: ListState<BlackItem>) {
            setState {
                copy(listState = newListState)
            }
        }

        private fun toUserItems(response: BlockListResponse): List<BlackItem> {
            val users = response.blockList ?: return listOf()
            return users.map { user: User ->
                BlackItem(
                    user = user,
                    uid = user.uid,
                    secUid = user.secUid,
                    username = if (TextUtils.isEmpty(user.nickname)) user.uniqueId else user.nickname,
                    opusFans = "@" + if (TextUtils.isEmpty(user.uniqueId)) user.shortId else user.uniqueId,
                    icon = user.avatarThumb,
                    isBlock = user.isBlock,
                )
            }
        }
    }

    class BlackItemCell : PowerCell2<BlackItem>() {

        /**
         * Blocked users get the unblock label with variant 1. Everyone else gets the block label
         * with variant 0.
         */
        private fun updateButton(isBlock: Boolean) {
            val actionBtn = itemView.findViewById<TuxButton>(ComplianceIds.black_item_action)!!
            if (isBlock) {
                actionBtn.text = itemView.context.getString(ComplianceStrings.unblock)
                actionBtn.setButtonVariant(1)
            } else {
                actionBtn.text = itemView.context.getString(ComplianceStrings.block)
                actionBtn.setButtonVariant(0)
            }
        }

        override fun getLayoutId(): Int = ComplianceLayouts.compliance_black_item

        /**
         * Stores the bound User in curUser, which the click handler and toggleBlock read later.
         * The row itself is made non-clickable, so only the button reacts to taps.
         */
        override fun onBind(item: BlackItem) {
            super.onBind(item)
            curUser = item.user
            itemView.isClickable = false

            val user_name = itemView.findViewById<TuxTextView>(ComplianceIds.black_item_name)!!
            user_name.text = item.username
            val opus_fans = itemView.findViewById<TuxTextView>(ComplianceIds.black_item_desc)!!
            opus_fans.text = item.opusFans

            val actionBtn = itemView.findViewById<TuxButton>(ComplianceIds.black_item_action)!!
            // The button follows curUser.isBlock, not item.isBlock. toggleBlock changes the User
            // object and never changes the item, so rebinding the same item shows the toggled
            // state.
            updateButton(curUser.isBlock)

            val icon = item.icon
            // The avatar URL list is wrapped in an image model before SuxAvatarView binds it.
            val urlList = AvatarImage(icon.urlList)
            val iv_icon = itemView.findViewById<SuxAvatarView>(ComplianceIds.black_item_head)!!
            //设置图片
            iv_icon.bindImage(urlList, null, null, false, null)

            // Reads curUser at tap time, so it acts on whichever user this cell was last bound to.
            // Unblocking skips the confirmation step.
            actionBtn.setOnClickListener { v: View? ->
                if (!curUser.isBlock) { // 未拉黑
                    // 底部提示菜单
                    showActionMenu(item.uid, item.secUid, item.user.nickname)
                } else {
                    toggleBlock(true, item.uid, item.secUid)
                }
            }
        }

        /**
         * Set in onBind. Reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var curUser: User
        /**
         * If there is no top activity, no sheet is shown and nothing is blocked. Only the accent
         * item calls toggleBlock, with false as the current state; cancel only closes the sheet.
         */
        private fun showActionMenu(fromUid: String, toUid: String, nickname: String) {
            val ac = ActivityMonitor.getTopActivity() ?: return
            val builder =
                SheetBuilder(ac).setTitle(itemView.context.getString(ComplianceStrings.block_confirm_title, nickname))
                    .setMessage(itemView.context.getString(ComplianceStrings.block_confirm_message))
            val menu = builder.actionGroup {
                addAccentItem(itemView.context.getString(ComplianceStrings.block)) {
                    toggleBlock(false, fromUid, toUid)
                }
                addPlainItem(itemView.context.getString(ComplianceStrings.cancel)) {
                    // do nothing
                }
            }
            menu.build().show()
        }

        /**
         * isBlock is the state before the toggle. The request is started but not awaited, and the
         * local User, the button and the IM contact cache change right away whatever the request's
         * outcome. The toast text follows the new state: block success, with the nickname, after
         * blocking, and unblock success after unblocking. With no top activity, only the toast is
         * skipped.
         */
        private fun toggleBlock(isBlock: Boolean, fromUid: String, toUid: String) {
            toggleBlockInNetwork(isBlock, fromUid, toUid)
            curUser.isBlock = !isBlock
            updateButton(curUser.isBlock)
            IMContactApi.getInstance().userService.updateUsers(listOf(IMUser.fromUser(curUser)))
            // 提示弹窗
            if(!isBlock) {
                val ac = ActivityMonitor.getTopActivity() ?: return
                ToastBuilder2(ac).setMessage(
                    itemView.context.getString(ComplianceStrings.block_success, curUser.nickname)
                ).show()
            } else {
                val ac = ActivityMonitor.getTopActivity() ?: return
                ToastBuilder2(ac).setMessage(itemView.context.getString(ComplianceStrings.unblock_success))
                    .show()
            }
        }

        private fun toggleBlockInNetwork(isBlock: Boolean, fromUid: String, toUid: String) {
            // Runs in the cell's lifecycleScope on the IO dispatcher, so the request stops if that
            // scope is cancelled.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val api: BlockUserApi = BlockUserApiHolder.getBlockUserApi()
                    // 传入目标状态：当前已拉黑则传 0，否则传 1
                    api.blockUser(fromUid, toUid, if (isBlock) 0 else 1, 0)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    // CancellationException is caught first and rethrown so that the general
                    // Exception catch below does not swallow coroutine cancellation.
                    throw e
                } catch (e: Exception) {
                    // The request failed; the app keeps running.
                }
            }
        }
    }

    data class BlackItem(
        val user: User,
        val uid: String,
        val secUid: String,
        val username: String,
        val opusFans: String,
        val icon: UrlModel,
        val isBlock: Boolean
    ) : ListItem {

        /**
         * Data-class hashCode covers every constructor field, so the fallback id of a non-numeric
         * uid depends on the whole item.
         */
        override fun getItemId(): Long {
            // uid 不是数字时退回使用 hashCode
            return uid.toLongOrNull() ?: hashCode().toLong()
        }

        override fun describeContents(): Int {
            return 0 // 返回0表示不包含文件描述符
        }

        /**
         * The write order must match the read order in createFromParcel exactly: user, uid,
         * secUid, username, opusFans, icon, then isBlock as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(user)
            dest.writeString(uid)
            dest.writeString(secUid)
            dest.writeString(username)
            dest.writeString(opusFans)
            dest.writeSerializable(icon)
            dest.writeInt(if (isBlock) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlackItem> = object : Parcelable.Creator<BlackItem> {
                override fun createFromParcel(source: Parcel): BlackItem {
                    // Reads the fields back in the order they were written. A null string throws
                    // at the !! operator, and a Serializable that is not a User or UrlModel fails
                    // its cast.
                    return BlackItem(
                        user = source.readSerializable() as User,
                        uid = source.readString()!!,
                        secUid = source.readString()!!,
                        username = source.readString()!!,
                        opusFans = source.readString()!!,
                        icon = source.readSerializable() as UrlModel,
                        isBlock = source.readInt() != 0
                    )
                }

                // Android uses this to build typed arrays of the given size, with every slot set
                // to null.
                override fun newArray(size: Int): Array<BlackItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Wraps the list state so the base list code can read it through getListState. The default
     * value gives the empty start state the view model is built with.
     */
    data class BlockListState(
        @JvmField val listState: ListState<BlackItem> = ListState(),
    ) : BaseListState<BlackItem> { override fun getListState() = listState }

}
