/*
 * Runs the photo edit screen for either an album upload or a fresh shot, building its UI from
 * components attached to container views in the binding. onCreate restores a saved shoot result
 * into the fragment-scoped view model, and onViewCreated then picks the source from the navigation
 * arguments. It then tags views so components can reach their siblings, assembles the components
 * and passes the source to the view model. onSaveInstanceState writes the shoot result and a
 * bitmap file path into the bundle, and restoreShootResult reads them back. Back presses go to the
 * view model instead of popping the screen.
 */
package com.bytedance.snail.ugc.impl.edit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bytedance.assem.arch.extensions.assemViewModel
import app.subscribe.VMScope
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM
import com.ss.android.ugc.aweme.utils.runTask
import app.analytics.PageLoadTracker
import app.analytics.StayTimeTracker
import ugc.edit.nav.UgcEditFragmentArgs
import assem.vm.assemble
import ugcres.IdRes
import databinding.UgcEditFragmentBinding
import app.ugc.editcover.PermissionEntryPresenter
import app.ugc.editcover.LoadingFragment
import app.ugc.editcover.PhotoEditPreviewFragment
import app.ugc.editcover.PhotoEditPanelFragment
import app.ugc.editcover.TextStickerDeleteComponent
import app.ugc.editcover.TextStickerEditComponent
import app.ugc.editcover.TextStickerPresenter
import app.ugc.editcover.TextStickerEditFragment
import app.ugc.editcover.NleHostFragment
import app.ugc.editcover.UgcEditRoundedPanel
import app.ugc.editcover.UgcEditTextStickerPanel
import app.ugc.editcover.UgcEditToolbarIcon
import app.ugc.editcover.UgcEditTextStickerIcon
import app.ugc.editcover.UgcEditStatusBar
import app.ugc.editcover.SaveIconFragment
import app.camera.shoot.CameraShootResult
import app.camera.shoot.ShootResultWrapper
import app.camera.shoot.ShootType
import shoot.encodeThumbnail
import shoot.toShootDraft
import shoot.toShootResultWrapper
import app.media.BitmapFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

class UgcEditFragment : BaseFragment<UgcEditFragmentBinding>() {
    /**
     * Shared by resetTracker, trackContentSource and bindTracker; its page name is the same string
     * onPause uses for the stay-time report.
     */
    private val pageTracker = PageLoadTracker("video_edit_page")
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> UgcEditFragmentBinding =
        UgcEditFragmentBinding::inflate
    override fun isNavHostFragment(): Boolean = false

    /**
     * Read lazily from the fragment's navigation arguments; only enterFrom and recordContent are
     * used.
     */
    private val enterArgs by navArgs<UgcEditFragmentArgs>()

    fun resetTracker() {
        pageTracker.resetStartTime()
    }

    fun trackContentSource(params: Map<String, String>) {
        pageTracker.setParams(params)
    }

    fun bindTracker(rootView: View) {
        pageTracker.watchFirstDraw(rootView)
    }

    /**
     * Scoped to this fragment; its shootResult is written by restoreShootResult and read by
     * onSaveInstanceState.
     */
    private val editVm by assemViewModel(UgcEditVM::class, VMScope.VMScopeFragment)

    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        // Saved state exists only when the fragment is being recreated; onCreate runs before
        // onViewCreated, so any restored result is already in the view model when updateSource is
        // called.
        if (p0 != null) {
            val result = restoreShootResult(p0)
            Log.e("dev_debug", "isRestoredSuccess = $result")
        }

        bindDurationTracker(this)
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it does not outlive the fragment.
        registerBackCallback()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        Log.e("dev_debug", "onViewCreated ")
        resetTracker()
        val recordContent: String?
        val sourceType: ShootType
        // Example: enterFrom ugc_album gives UploadPicture with the argument's recordContent and
        // source "upload"; any other value gives ShootPicture, a null recordContent and source
        // "shoot".
        if (enterArgs.enterFrom == SnailEnterFrom.ugc_album) {
            recordContent = enterArgs.recordContent
            sourceType = ShootType.UploadPicture
            trackContentSource(mapOf("content source" to "upload"))
        } else {
            recordContent = null
            sourceType = ShootType.ShootPicture
            trackContentSource(mapOf("content source" to "shoot"))
        }
        // Called after the source params are set, so they are in place when the first draw of this
        // view is watched.
        bindTracker(view)
        // All these tags are set before assemble runs, so they are in place by the time the
        // components below are attached to their containers.
        binding.saveIcon.setTag(IdRes.tag_preview, binding.previewFragment)
        binding.saveIcon.setTag(IdRes.tag_text_sticker_edit, binding.textStickerEditFragment)

        binding.iconTextSticker.setTag(IdRes.tag_text_sticker_edit, binding.textStickerEditFragment)
        binding.panelTextSticker.setTag(IdRes.tag_preview, binding.previewFragment)
        binding.panelTextSticker.setTag(IdRes.tag_text_sticker_edit, binding.textStickerEditFragment)
        binding.previewFragment.setTag(IdRes.tag_preview_container, binding.previewViewGroup)

        binding.panelPhotoEdit.setTag(IdRes.tag_preview, binding.previewFragment)
        binding.panelPhotoEdit.setTag(IdRes.tag_text_sticker_edit, binding.textStickerEditFragment)
        binding.editComponent.setTag(IdRes.tag_text_sticker_edit, binding.textStickerEditFragment)
        binding.editComponent.setTag(IdRes.tag_input_view, binding.inputView)
        binding.editComponent.setTag(IdRes.tag_preview, binding.previewFragment)
        binding.textStickerEditGroup.setTag(IdRes.tag_root, binding.root)
        binding.textStickerEditGroup.setTag(IdRes.tag_text_sticker_edit, binding.textStickerEditFragment)
        // The text sticker layer's views, and the photo whose tap opens the add-text input.
        binding.textStickerEditFragment.setTag(R.id.text_sticker_container, binding.textStickerContainer)
        binding.textStickerEditFragment.setTag(R.id.text_sticker_border_line, binding.textStickerBorderLine)
        binding.textStickerEditFragment.setTag(R.id.pinch_image_view, binding.previewFragment)
        // Registers one logic component that has no container, plus fourteen UI components, each
        // bound to its own container view from the binding.
        assemble {
            logicAssem(this@UgcEditFragment) {
                it.addAssem(NleHostFragment::class)
            }

            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(TextStickerEditFragment::class)
                it.setContainer(binding.textStickerEditFragment)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(PermissionEntryPresenter::class)
                it.setContainer(binding.permissionEntryLayout)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(LoadingFragment::class)
                it.setContainer(binding.loadingLayout)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(UgcEditTextStickerIcon::class)
                it.setContainer(binding.iconTextSticker)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(SaveIconFragment::class)
                it.setContainer(binding.saveIcon)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(TextStickerDeleteComponent::class)
                it.setContainer(binding.deleteComponent)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(TextStickerEditComponent::class)
                it.setContainer(binding.editComponent)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(UgcEditTextStickerPanel::class)
                it.setContainer(binding.panelTextSticker)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(UgcEditRoundedPanel::class)
                it.setContainer(binding.bottomSheet)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(UgcEditToolbarIcon::class)
                it.setContainer(binding.toolbar)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(PhotoEditPreviewFragment::class)
                it.setContainer(binding.previewFragment)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(UgcEditStatusBar::class)
                it.setContainer(binding.statusBar)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(PhotoEditPanelFragment::class)
                it.setContainer(binding.panelPhotoEdit)
            }
            uiContentAssem(this@UgcEditFragment) {
                it.setAssemClass(TextStickerPresenter::class)
                it.setContainer(binding.textStickerEditGroup)
            }
        }
        // Called after assembly with the source chosen above; recordContent is null for shot
        // pictures.
        editVm.updateSource(sourceType, recordContent)
        Log.e(
            "dev_debug",
            "onViewCreated done $sourceType, $recordContent"
        )

        // False only for UploadPicture with null or empty content. For example, an album entry
        // with "" navigates away, while any ShootPicture entry stays.
        val hasPermission = !(sourceType == ShootType.UploadPicture && (recordContent == null || recordContent.isEmpty()))
        if (!hasPermission) {
            Log.e("UgcEditFragment", "UploadPicture, but has no permission!")
            // Posting defers navigation until the view's queued message runs; navigateUp then
            // skips it if the view has no parent by that time.
            view.post { view.navigateUp() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bitmap cache is cleared through runTask once the fragment is destroyed.
        runTask { BitmapFileUtil.INSTANCE.clearCache() }
    }

    override fun onPause() {
        super.onPause()
        // Reports on every pause under the page name used by pageTracker, using the duration set
        // up by bindDurationTracker in onCreate.
        StayTimeTracker.instance.reportStayTime("video_edit_page", duration)
    }

    /**
     * Back does not pop the screen; it hands the root view to onRetakeClick with false, and
     * requireView throws if the view is gone.
     */
    private fun submitEdit() {
        editVm.onRetakeClick(requireView(), false)
    }

    private fun registerBackCallback() {
        // Enabled from creation, so this callback takes the back press in place of the default
        // handling.
        val call = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                submitEdit()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, call)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no shoot result nothing is written, and restoreShootResult later returns false.
        editVm.shootResult?.let { shootResult ->
            outState.putParcelable(KEY_SHOOT_RESULT, shootResult.toShootResultWrapper())
            shootResult.getPhotoBitmap()?.let {
                // The thumbnail is encoded on the IO dispatcher and joined with runBlocking, so
                // the calling thread waits for it. If encodeThumbnail returns null, no path key is
                // written and a later ShootPicture restore fails.
                val job = CoroutineScope(Dispatchers.IO).launch {
                    encodeThumbnail(shootResult)?.let {
                        outState.putString(KEY_SHOOT_BITMAP_PATH, it)
                    }
                }
                // The bitmap path must be in the bundle before the state is saved
                runBlocking {
                    job.join()
                }
            }
        }
        Log.e(
            "dev_debug",
            "onSaveInstanceState ${editVm.shootResult?.getCreationId()}"
        )
    }

    /**
     * Returns true only when a shoot result was rebuilt and stored in the view model. It returns
     * false for a null bundle, a missing wrapper, a missing path, a null decode or a thrown
     * exception.
     */
    private fun restoreShootResult(bundle: Bundle?): Boolean {
        if (bundle == null) return false
        val wrapper = bundle.getParcelable<ShootResultWrapper?>(KEY_SHOOT_RESULT)
        wrapper ?: return false

        // Only shot pictures need the bitmap file; any other source type is rebuilt with a null
        // bitmap and always succeeds once the wrapper is present.
        if (wrapper.getSourceType() == ShootType.ShootPicture) {
            val bitmapPath = bundle.getString(KEY_SHOOT_BITMAP_PATH) ?: return false
            try {
                val bitmap = BitmapFileUtil.INSTANCE.decodeFile(File(bitmapPath))
                if (bitmap != null) {
                    val shootResult = wrapper.toShootDraft(bitmap)
                    setShootResult(shootResult)
                    return true
                }
            } catch (e: Exception) {
                // Decode errors are printed and fall through to return false, leaving the view
                // model's shootResult unchanged.
                e.printStackTrace()
            }
            return false
        } else {
            val shootResult = wrapper.toShootDraft(null)
            setShootResult(shootResult)
            return true
        }
    }

    private fun setShootResult(shootResult: CameraShootResult) {
        editVm.shootResult = shootResult
    }

    companion object {
        private const val KEY_SHOOT_RESULT = "key_shoot_result"
        private const val KEY_SHOOT_BITMAP_PATH = "key_shoot_bitmap_path"

        /**
         * Returns early when the view has no parent, for example after it was detached before the
         * posted call ran; otherwise it goes up through the view's navigation controller.
         */
        private fun View.navigateUp() {
            if (parent == null)
                return
            Navigation.findNavController(this).navigateUp()
        }
    }
}
