/*
 * Builds and shows the "more" action sheet for a feed item and runs whichever option the user
 * picks. Own items get privacy, save and delete entries, while other users' items get save and
 * report. Each entry hands off to a private handler that calls a feature API and then updates the
 * shared view model. setViewModel must be called before showMoreSheet, because every handler reads
 * the lateinit vm field, and reading it unset throws UninitializedPropertyAccessException.
 */
package app.feed.comment

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewModelScope
import app.ext.findActivity
import app.feed2.FeedItem
import app.guard.NoActivityLock
import app.meta.ActivityStack
import app.albedor.PageStateStrategy
import app.ext.StringFormatter
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.ScalableMaskImageView
import com.bytedance.snail.compliance.api.PrivacyApi
import com.bytedance.snail.feed.impl.R
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.ugc.api.UgcApi
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet
import feed.cache.FeedRequestApiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.actiongroup.actionGroup
import ui.dialog.ActionGroupBuilder
import ui.loading.LoadingDialog
import ui.toast.ToastBuilder

class MomentsMoreDelegate {
    /**
     * Set only through setViewModel and read by every handler below, so it must be assigned before
     * any sheet is shown.
     */
    private lateinit var vm: AbsFeedViewModel

    fun setViewModel(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    /**
     * Checks isInitialized first, so logging this object before setViewModel does not throw.
     */
    override fun toString(): String {
        return when {
            ::vm.isInitialized -> vm.toString()
            else -> super.toString()
        }
    }

    /**
     * Sheet order for own items is privacy, save, delete; for anyone else's items it is save,
     * report.
     */
    fun showMoreSheet(view: View, item: FeedItem) {
        // The local copy lets the click lambdas keep the view model that was set when the sheet
        // was built, even if setViewModel is called again later.
        val viewModel = vm
        val builder: TuxActionSheet.Builder = TuxActionSheet.Builder().setTitle(R.string.FriendsStories_DetailActivity_DetailMenuHeading)
        val items = mutableListOf<TuxActionSheet.Item>()

        if (item.isSelf()) {
            items.add(TuxActionSheet.Item().setIcon(R.drawable.ic_privacy).setTitle(R.string.TextStyle_Menu_Item_Privacy_cap).setOnClick {
                // Type 2 items only get a toast here; every other type opens the visibility
                // dialog.
                if (item.type == 2) {
                    view.context.createSheetHelper()?.setMessageRes(R.string.EditAlbum_ChangePrivacy_UnableToEdit)?.show()
                } else {
                    updatePrivacy(view, item)
                }
            })
        }
        items.add(TuxActionSheet.Item().setIcon(R.drawable.ic_save).setTitle(R.string.Chat_Private_ExportChatPhoto).setOnClick {
            // Finds the image as a view with id R.id.image under the clicked view's parent; if the
            // parent is not a View or no such image exists, the tap does nothing.
            val parentView = view.parent as? View
            val itemView = parentView?.findViewById<ScalableMaskImageView>(R.id.image)
            itemView?.let { startSaveImage(it, item) }
        })
        if (item.isSelf()) {
            items.add(TuxActionSheet.Item().setIcon(R.drawable.ic_delete).setTitle(R.string.TextStyle_Notification_FeedMedia_Action_mini_cap).setStyle(1).setOnClick {
                // Types 0 and 1 get the confirm dialog; any other type opens the item detail
                // instead.
                if (setOf(1, 0).contains(item.type)) {
                    showActionGroup(view.context, item)
                } else {
                    viewModel.openItemDetail(view, item.itemId)
                }
            })
        }


        if (!item.isSelf()) {
            items.add(TuxActionSheet.Item().setIcon(R.drawable.ic_report).setTitle(R.string.Report_Menu_mini_cap).setOnClick { reportPhotoMode(item) })
        }

        val sheet = builder.setItems(items).build()
        // The sheet only appears when the context resolves to an activity; otherwise nothing is
        // shown.
        view.context.findActivity()?.let { sheet.show(it.supportFragmentManager, "moments_view_model") }
    }

    private fun showActionGroup(context: Context, item: FeedItem) {
        // The click is recorded before the dialog appears, so it counts even if the user cancels.
        vm.recordMoreClick(item)
        val viewModel = vm
        ActionGroupBuilder(context)
            .setTitle(R.string.Moments_TemporarilyHideFriend_Alert_Title)
            .setDescription(R.string.InviteFriends_MsgSent_HideMyStoryView_ForMyFriend_Toast_Description)
            .actionGroup {
                emphasis(R.string.Setting_ManageAccount_DeleteAccount_Title) {
                    // When this returns true, the handler returns before the request and before
                    // setHidden, so nothing changes.
                    if (NoActivityLock.showNoActivityDialog()) {
                        return@emphasis
                    }
                    // Runs in a standalone IO scope that is not tied to the view model's
                    // lifecycle; UI updates switch back to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = runCatching { FeedRequestApiProvider.getFeedRequestApi().getItemDetail(item.itemId) }
                        // Only a response whose isSuccess is true removes the item and shows the
                        // success toast. A response that returns but is not successful shows no
                        // toast at all.
                        result.getOrNull()?.let {
                            if (it.isSuccess()) {
                                withContext(Dispatchers.Main) {
                                    viewModel.remove(item.itemId)
                                    context.findActivity()?.let {
                                        ToastBuilder(it)
                                            .setMessageRes(R.string.SelfieCountdown_DeleteStoryToast_Success_Title)
                                            .setIcon(R.drawable.ic_toast_success)
                                            .show()
                                    }
                                }
                            }
                        }
                        // Only a thrown exception reaches this branch, and it shows the failure
                        // toast.
                        if (result.isFailure) {
                            withContext(Dispatchers.Main) {
                                context.findActivity()?.let {
                                    ToastBuilder(it)
                                        .setMessage(StringFormatter.getString(it, R.string.TextStyle_CouponDetail_FailedTitle))
                                        .setIcon(R.drawable.ic_toast_fail)
                                        .show()
                                }
                            }
                        }
                    }
                    // This runs right after the coroutine is launched, so the item is marked
                    // hidden before the request finishes.
                    vm.setHidden(item, true)
                }
                accent(R.string.Common_Cancel) {
                    // Cancel clears the hidden flag for the item.
                    vm.setHidden(item, false)
                }
            }
            .setCancelable(false)
            .build()
            .show()
    }

    /**
     * Launched in viewModelScope, so the work is cancelled when the view model is cleared; the
     * function returns that Job.
     */
    private fun startSaveImage(imageView: ScalableMaskImageView, item: FeedItem) = vm.viewModelScope.launch {
        // Returns silently when there is no inner image view or it has no drawable.
        val coreImageView = imageView.getActualImageView() ?: return@launch
        val drawable = coreImageView.drawable ?: return@launch
        // The bitmap takes the outer view's size rather than the drawable's. For example, a
        // 1080×1920 view gives a 1080×1920 bitmap.
        val bitmap = drawable.toBitmap(imageView.width, imageView.height)
        imageView.context.let { context ->

            val loadingDialog = LoadingDialog(context).apply {
                setTitle(R.string.State_Processing_cap)
            }
            UgcApi.observeState().uploadUgc(
                context = context,
                bitmap = bitmap,
                pageSource = vm.pageSource,
                targetUserId = item.uid.toString(),
                fromPage = "",
                objectId = item.itemId.toString(),
                isMyself = item.isSelf(),
                onStart = {
                    loadingDialog.show()
                },
                onFinish = { isSuccess, errorMsg ->
                    loadingDialog.dismiss()
                    if (!isSuccess) {
                        // Any failure shows the same fixed message resource.
                        context.createSheetHelper()?.setMessageRes(R.string.Google_Account_ServiceErrorMsg)
                            ?.show()
                    } else {
                        context.createSheetHelper()?.setIcon(R.drawable.ic_toast_success)?.setIconColor(R.color.toast_success_icon)?.setMessageRes(R.string.SelfieCountdown_ExportToastDescription)?.show()
                    }
                },
            )
        }
    }

    /**
     * Returns null when the context has no activity, so callers use safe calls and skip the toast.
     */
    private fun Context.createSheetHelper() = findActivity()?.let { ToastBuilder(it) }

    private fun reportPhotoMode(item: FeedItem) {
        // Only query parameters are set, and the builder itself is passed to report.
        var uri = Uri.Builder().apply {
            appendQueryParameter("report_type", "photo_mode")
            appendQueryParameter("object_id", item.itemId.toString())
            appendQueryParameter("owner_id", item.uid.toString())
            appendQueryParameter("locale", App.getAppKey().getLocale())
        }
        // The report opens from the activity at the top of ActivityStack, not from the clicked
        // view's context.
        InteractApi.getInstance().report(ActivityStack.getCurrentActivity(), uri)
        vm.recordReport(item)
    }

    private fun updatePrivacy(view: View, item: FeedItem) {
        // Loading is blocked while the visibility dialog is open; the dismiss listener restores
        // it.
        vm.setLoadState(PageStateStrategy.ALLOW_NONE)
        // The starting status is kept so the dismiss listener can tell whether anything changed.
        val initStatusType = item.getPrivacyStatus()
        var privacyStatus = initStatusType
        PrivacyApi.getPrivacyConfig().showPostVisibilityDialog(
            context = view.context,
            config = PrivacyApi.PostVisibilityConfig(item.getPrivacyStatus(), item.itemId.toString()) {
                // Each selection overwrites the previous one, so only the last choice counts at
                // dismiss time.
                privacyStatus = it
            },
            onDismissListener = {
                vm.notifyPrivacyChanged(item, privacyStatus != initStatusType)
                view.post {
                    // Posting to the view delays the restore until the view's message queue
                    // reaches it, after the dismiss handling has finished.
                    vm.setLoadState(PageStateStrategy.ALLOW_ALL)
                }
            }
        )
    }
}
