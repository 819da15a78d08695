/*
 * Builds and drives an emoji and sticker chooser: a horizontal RecyclerView of tabs paired with a
 * pager whose pages are built from emoji types. The mode is fixed at construction. When a
 * StickerPanelAssemViewModel is passed, pages come from that view model's state through a
 * PowerViewPager and StickerTabAdapter. Otherwise an EmojiTypeManager feeds a
 * SwipeControlledViewPager and EmojiTabAdapter. Every page selection fans out to tab highlighting,
 * show monitoring and resource download for big emoji sets, and a tab-show log. show() rebuilds
 * the panel and restores the saved tab scroll from EmojiPanelPositionStore, and release() writes
 * the selection and scroll back and undoes the registrations made in init.
 */
package app.ui.decor

import app.sticker.preshown.LoadState
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.assem.arch.extensions.assemViewModel
import assemsub.IAssemSubscriber
import app.subscribe.VMScope
import com.bytedance.tiktok.sdk.powerviewpager.PowerViewPager
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.SelviRioPageCell as SelviRioSetStickersPageCell
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.EmbeddedGiphyPageCell
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.FavStickerPageCell
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.SetStickersPageCell
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.SystemSmallEmojiPageCell
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import app.storage3.EventBusHelper.INSTANCE as EventBusWrapper
import emojibase.BaseEmojiPanel
import emojibase.IEmojiType
import emoji.EmojiChooseParams
import emoji.EmojiTypeManager
import app.model.ResourceModel as ResourcesModel
import app.ext.FragmentLookup as ViewFragmentFinder
import im.util.IMLog
import imres.R
import imsettings.CompactTabSettings
import imsettings.StickerStoreEntrySettings
import android.view.LayoutInflater as LayoutInflaterProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import monitorkeys.EmojiSetKey
import monitorkeys.EmojiShowExtra
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pagecallback.StickerPageChangeCallback
import pageitems.AiMojiSetStickersPageItem
import pageitems.EmbeddedGiphyPageItem
import pageitems.FavStickerPageItem
import pageitems.SetStickersPageItem
import pageitems.SystemSmallEmojiPageItem
import pagerconfig.PagerConfig
import chatroom.ChatroomPanelType as EmojiPanelState
import panelstyle.EmojiPanelConfig
import positionstore.EmojiPanelPositionStore
import powerlist.submitItems
import showmonitor.EmojiShowMonitor
import stickerapi.IStickerPanel
import stickerevent.RefreshStickerPanelEvent
import app.im.stickerpanel.EmojiPagerAdapter
import stickerpanel.EmojiTabAdapter
import app.im.stickerpanel.StickerPanelState
import stickerpanel.StickerTabAdapter
import stickersettings.ReleaseTabAdapterSettings
import systembigemoji.EmojiResourceManager
import bigemoji.BigEmojiType as EmojiType
import systembigemoji.ResourceDownloadListener
import uiutils.applyPadding
import uiutils.dp
import uiutils.isRtl
import uiutils.resolveColor
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * 自定义的表情面板，集成贴纸解决方案
 */
class EmojiChoosePanel(
    private val inputView: InputView,
    private val panelParams: EmojiChooseParams,
    private val lifecycleOwner: LifecycleOwner,
    parentContainer: ViewGroup,
    preloadPanelView: View?,
    private val stickerViewModel: StickerPanelAssemViewModel? = null
) : BaseEmojiPanel(
    parentContainer,
    R.layout.im_emoji_choose_panel,
    preloadPanelView ?: LayoutInflaterProvider.from(parentContainer.context)
        .inflate(R.layout.im_emoji_choose_panel, parentContainer, false)
), ResourceDownloadListener, IStickerPanel, IAssemSubscriber {

    // Set when a new SelviRio was created, so the SelviRio page is selected next
    private var selectSelviRioPage: Boolean = false
    /**
     * Tab row last highlighted. Both tab update methods compare it with the current index, so only
     * the old and the new rows are rebound. It starts at 0.
     */
    private var lastSelectedTab: Int = 0
    /**
     * Makes the next tab alignment animate and lets it set pendingTabAlign. Both tab update
     * methods read it and reset it to false at their end, so it lasts for one update only.
     */
    private var smoothScrollTab: Boolean = false
    // Set when the selected tab still has to be aligned once the tab list stops scrolling
    private var pendingTabAlign: Boolean = false
    /**
     * Becomes true once refreshPanel has restored the saved tab scroll. Until then the tab update
     * methods do not scroll. The initial-index searches also read the saved type and set id from
     * EmojiPanelPositionStore instead of the live selection.
     */
    private var positionRestored: Boolean = false

    /**
     * Shared by the tab RecyclerView, saveTabPosition, the restore in refreshPanel and the
     * visibility checks. All of them must see the same layout manager for the saved positions to
     * match.
     */
    private val emojiTagLinearLayoutManager =
        LinearLayoutManager(panelView.context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Given to EmojiPagerAdapter and cancelled in release. Kotlin's CancellationException is this
     * JVM type, so normal coroutine cancellation is not reported; any other failure is.
     */
    private val scope: CoroutineScope = CoroutineScope(CoroutineExceptionHandler { _, throwable ->
        if (throwable !is CancellationException) {
            IMLog.reportThrowable(throwable)
        }
    })

    /**
     * Null when no fragment encloses the container. reportTabShow then returns early, so no
     * tab-show log is written.
     */
    private val panelStateViewModel: PanelStateViewModel? by lazy {
        val fragment = ViewFragmentFinder.findFragment(parentContainer) ?: return@lazy null
        val viewModel: PanelStateViewModel by fragment.assemViewModel(PanelStateViewModel::class, VMScope.VMScopeFragment)
        viewModel
    }

    /**
     * Built from panelParams. It holds the types and the selection that drive paging when no
     * sticker view model is given.
     */
    private val emojiTypeManager: EmojiTypeManager =
        IMStickerApi.get().emojiTypeProvider.createEmojiTypeManager(panelParams)

    /**
     * Mode switch used throughout the class. stickerViewModel is a val returned unchanged by
     * getStickerViewModel, so this never changes after the first read.
     */
    private val useStickerViewModel by lazy { getStickerViewModel() != null }

    /**
     * Each view is looked up on first use, and the !! throws if the inflated layout lacks the id.
     */
    private val emojiPager by lazy { panelView.findViewById<SwipeControlledViewPager>(R.id.emoji_pager)!! }
    private val powerViewPager by lazy { panelView.findViewById<PowerViewPager>(R.id.power_emoji_pager)!! }
    private val emojiTab by lazy { panelView.findViewById<RecyclerView>(R.id.emoji_tab)!! }
    private val tabContainer by lazy { panelView.findViewById<LinearLayout>(R.id.emoji_tab_container)!! }
    private val emojiSelectGif: ImageView by lazy { panelView.findViewById<ImageView>(R.id.emoji_select_gif)!! }
    private val verticalSeparator: View by lazy { panelView.findViewById<View>(R.id.vertical_separator)!! }

    /**
     * Exists only in view-model mode. It is registered on powerViewPager and is also invoked
     * directly by refreshPanel, because selecting through the view model does not go through the
     * pager.
     */
    private val pageCallback = stickerViewModel?.let { StickerPageChangeCallback(it) }

    /**
     * Passed as the show method in every tab-show log. Nothing here assigns another value.
     */
    private var tabShowMethod = "click"

    /**
     * Manager-mode listener. The manager is updated first, so that the monitor, tab, resource and
     * log steps after it all read the new selection.
     */
    private val pageChangeListener by lazy {
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                emojiTypeManager.selectIndex(position)
                startShowMonitor()
                updateTabSelection()
                ensureCurrentResources()
                reportTabShow()
            }
        }
    }

    /**
     * View-model-mode counterpart. Tab highlighting is absent here because the currentPageIndex
     * subscription performs it when the view model's index changes.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // After an SelviRio is created, the next page selection is forced to the SelviRio
                // page index, whatever position was reported. The flag is then cleared, so this
                // happens for one selection only.
                if (selectSelviRioPage) {
                    // indexOfSticker returns a negative value when there is no page for type 10,
                    // and the takeIf then falls back to the reported position. For example,
                    // reported 2 with that page at 4 selects 4 and moves the pager there.
                    val selviRioIndex = getStickerViewModel()?.indexOfSticker(10)?.takeIf { it >= 0 } ?: position
                    getStickerViewModel()?.selectIndex(selviRioIndex)
                    powerViewPager.setCurrentItem(selviRioIndex)
                    selectSelviRioPage = false
                } else {
                    getStickerViewModel()?.selectIndex(position)
                }
                startShowMonitor()
                ensureCurrentResources()
                reportTabShow()
            }
        }
    }

    /**
     * Finishes an alignment deferred by a tab update. When pendingTabAlign is set and the tab list
     * comes to rest, one final shift runs for the active mode and the flag is cleared.
     */
    private val tabScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (pendingTabAlign && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingTabAlign = false
                if (useStickerViewModel) {
                    scrollSelectedStickerTabIntoView()
                } else {
                    scrollSelectedTabIntoView()
                }
            }
        }
    }

    /**
     * Wires the active pager and tab adapter first, then the tab row styling. After that it
     * registers with the event bus, the resource manager and the sticker repository, and release
     * undoes each of these.
     */
    init {
        if (useStickerViewModel) {
            subscribeViewModel()
            val pager = powerViewPager
            pager.visibility = View.VISIBLE
            // Binds the pager's items to the owner's lifecycle before configuring them.
            pager.viewItemOperator.bindLifecycle(lifecycleOwner)
            val viewItemOperator = pager.viewItemOperator
            val config = PagerConfig()
            config.setOffscreenPageLimit(-1)
            viewItemOperator.setConfig(config)
            pager.registerPageChangeCallback(pageChangeCallback)
            // Inserting pages does not move the pager to the view model's stored page. After each
            // insert the pager therefore jumps to currentPageIndex without animation.
            pager.viewItemOperator.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    val state = getStickerViewModel()?.state
                    if (state != null) {
                        pager.setCurrentPage(state.currentPageIndex, false)
                    }
                }
            })
            if (pageCallback != null) {
                pager.registerPageChangeCallback(pageCallback)
            }
            emojiTab.adapter = StickerTabAdapter(this)
        } else {
            emojiPager.visibility = View.VISIBLE
            val pager = emojiPager
            val pagerType = EmojiPanelConfig.getInstance().pagerType
            // pagerType comes from the global panel config; the adapter also receives this panel
            // and the scope.
            emojiPager.adapter = EmojiPagerAdapter(inputView, pager, this, lifecycleOwner, pagerType, scope)
            emojiTab.adapter = EmojiTabAdapter(this)
            emojiPager.addOnPageChangeListener(pageChangeListener)
        }
        emojiTab.layoutManager = emojiTagLinearLayoutManager
        emojiTab.addOnScrollListener(tabScrollListener)
        val layout = tabContainer
        // The whole tab strip is hidden when the params disable emoji tabs; the pager still works.
        layout.visibility = if (panelParams.isEnableEmojiTab) View.VISIBLE else View.GONE
        // resolveColor may return null; the layout's own background is then left as is.
        val backgroundColor = resolveColor(layout.context, EmojiPanelConfig.getInstance().tabBackgroundColorAttr)
        if (backgroundColor != null) {
            tabContainer.setBackgroundColor(backgroundColor)
        }
        if (CompactTabSettings.isEnabled()) {
            // The compact setting forces a 36 dp strip height; requestLayout applies the changed
            // params.
            layout.layoutParams.height = dp(36).roundToInt()
            layout.requestLayout()
        }
        // In manager mode the pager adapter is told its data changed. View-model pages arrive
        // through the emojiTypesList subscription instead.
        if (!useStickerViewModel) {
            notifyPagerChanged()
        }
        // With the store entry enabled, the GIF button and separator are hidden and the tabs run
        // to the edges. The tab decoration is added only for the non-compact strip, and the more
        // icon gets its own icon resource.
        if (StickerStoreEntrySettings.isEnabled()) {
            emojiSelectGif.visibility = View.GONE
            verticalSeparator.visibility = View.GONE
            emojiTab.applyPadding(0)
            emojiTab.clipToPadding = false
            if (!CompactTabSettings.isEnabled()) {
                emojiTab.addItemDecoration(EmojiTabItemDecoration(emojiTab.context))
            }
            val moreIcon = panelView.findViewById<TuxIconView>(R.id.emoji_more_icon)
            if (moreIcon != null) {
                moreIcon.resetIconTint()
                moreIcon.setIconRes(R.raw.icon_more)
            }
        } else {
            emojiSelectGif.visibility = View.VISIBLE
            verticalSeparator.visibility = View.VISIBLE
        }
        // Registers refreshStickerPanel for RefreshStickerPanelEvent; release unregisters it.
        EventBusWrapper.register(this)
        // Download callbacks are listened for only when big emojis are built; release checks the
        // same flag before removing.
        if (panelParams.isBuildSystemBigEmojis) {
            EmojiResourceManager.getInstance().addListener(this)
        }
        // Paired with unregisterPanel in release. Favourites and sets are loaded only when the
        // params build them.
        IMStickerApi.get().stickerRepository.registerPanel(this, panelParams)
        if (panelParams.isBuildFavStickers) {
            IMStickerApi.get().stickerRepository.loadFavoriteStickers()
        }
        if (panelParams.isBuildSetStickers) {
            IMStickerApi.get().stickerRepository.loadStickerSets()
        }
    }

    /** Each time the panel shows, its tabs and pages are rebuilt and the last tab position is restored. */
    override fun show(animate: Boolean) {
        // The base show runs first, then a full refresh that also restores the tab scroll and
        // clears the shown-tab records.
        super.show(animate)
        refreshPanel(resetTabPosition = true)
    }

    override fun getStickerViewModel(): StickerPanelAssemViewModel? {
        return stickerViewModel
    }

    /**
     * Connects three slices of StickerPanelState to the pager. The first rebuilds the pages from
     * the type list, the second follows the current page index, and the third toggles swiping.
     */
    private fun subscribeViewModel() {
        val model = stickerViewModel
        if (model != null) {
            selectSubscribe(model, StickerPanelState::getEmojiTypesList) { emojiTypesList ->
                val list = ArrayList<Any>()
                for (emojiType in emojiTypesList) {
                    // Each emoji type gets its own page cell in the pager
                    when (emojiType.type) {
                        5 -> {
                            powerViewPager.viewItemOperator.registerCell(SystemSmallEmojiPageCell::class.java)
                            list.add(SystemSmallEmojiPageItem(emojiType))
                        }
                        7 -> {
                            powerViewPager.viewItemOperator.registerCell(FavStickerPageCell::class.java)
                            list.add(FavStickerPageItem(emojiType))
                        }
                        8 -> {
                            powerViewPager.viewItemOperator.registerCell(EmbeddedGiphyPageCell::class.java)
                            list.add(EmbeddedGiphyPageItem(emojiType))
                        }
                        9 -> {
                            powerViewPager.viewItemOperator.registerCell(SetStickersPageCell::class.java)
                            list.add(SetStickersPageItem(emojiType))
                        }
                        10 -> {
                            val selviRioService = IMStickerApi.get().stickerPanel
                            selviRioService.currentSticker
                            // The SelviRio page is added only while the service is Available at
                            // emission time. Otherwise the pages after it move down one index.
                            if (selviRioService.currentSticker is LoadState.Loaded) {
                                powerViewPager.viewItemOperator.registerCell(SelviRioSetStickersPageCell::class.java)
                                list.add(AiMojiSetStickersPageItem(emojiType))
                            }
                        }
                        else -> {
                        }
                    }
                }
                // Replaces the whole page list. The data observer in init then restores the stored
                // page index.
                powerViewPager.viewItemOperator.state.submitItems(list)
            }
            // The tab highlight is updated before the pager moves, without animation, to the new
            // index.
            selectSubscribe(model, StickerPanelState::getCurrentPageIndex) { currentPageIndex ->
                updateStickerTabSelection()
                powerViewPager.setCurrentPage(currentPageIndex, false)
            }
            selectSubscribe(model, StickerPanelState::isSideWaySwipeEnabled) { isSideWaySwipeEnabled ->
                powerViewPager.setUserInputEnabled(isSideWaySwipeEnabled)
            }
        }
    }

    /**
     * A type 2 object is cast to the big emoji type to reach its resources. When they are not
     * ready a download starts, and onResourcesDownloaded finishes the work. When they are ready
     * the show monitor ends at once. Other types are ignored.
     */
    private fun ensureResources(emojiType: IEmojiType) {
        // Only big emoji types (type 2) need downloaded resources
        emojiType.type.takeIf { it == 2 }?.let {
            if (!emojiType.isResourcesReady) {
                val resourceManager = EmojiResourceManager.getInstance()
                val resourcesModel = (emojiType as EmojiType).resourcesModel
                resourceManager.download(resourcesModel, false)
            } else {
                endShowMonitor()
            }
        }
    }

    /**
     * Reads the selection of the active mode; nothing happens when there is none.
     */
    private fun ensureCurrentResources() {
        val emojiType = if (useStickerViewModel) {
            stickerViewModel?.selectedSticker
        } else {
            emojiTypeManager.selectedType
        }
        if (emojiType != null) {
            ensureResources(emojiType)
        }
    }

    /**
     * Called by show with resetTabPosition and by refreshStickerPanel with the event flags. It
     * rebuilds data, chooses a page and optionally restores the saved tab scroll.
     */
    fun refreshPanel(
        resetTabPosition: Boolean = false,
        stickerListChanged: Boolean = false,
        selviRioCreated: Boolean = false
    ) {
        if (useStickerViewModel) {
            // View-model mode: stickers are refreshed and the tab rows rebound before a page index
            // is chosen.
            stickerViewModel?.refreshStickers()
            emojiTab.adapter?.notifyDataSetChanged()
            // Falls back to the first page when there is no favourites page
            var pageIndex: Int? = stickerViewModel?.indexOfSticker(7)
            if (pageIndex != null && pageIndex == -1) {
                pageIndex = 0
            }
            // Only a stickerListChanged refresh keeps the favourites index, or 0. SelviRio creation
            // switches to the SelviRio page, and any other refresh uses the remembered page.
            if (selviRioCreated) {
                selectSelviRioPage = true
                // May be negative when there is no page for type 10. The pager callback then
                // resolves the real page on the next selection, because selectSelviRioPage is now
                // set.
                pageIndex = stickerViewModel?.indexOfSticker(10)
            } else if (stickerListChanged) {
                selectSelviRioPage = false
                // Marks the repository for refresh, so a later manager-mode refresh also rebuilds.
                IMStickerApi.get().stickerRepository.setNeedsRefresh(true)
            } else {
                pageIndex = findInitialPageIndex()
            }
            if (pageIndex != null) {
                stickerViewModel?.selectIndex(pageIndex)
                // Fired by hand because selecting through the view model does not fire the pager
                // callback.
                pageCallback?.onPageSelected(pageIndex)
            }
            if (resetTabPosition) {
                // Restores the first visible tab and its pixel offset saved by saveTabPosition.
                val offset = EmojiPanelPositionStore.lastTabOffset()
                val position = EmojiPanelPositionStore.lastTabPosition()
                emojiTagLinearLayoutManager.scrollToPositionWithOffset(position, offset)
                reportTabShow()
                (emojiTab.adapter as? StickerTabAdapter)?.shownIds?.clear()
                positionRestored = true
            }
        } else {
            // Types are rebuilt only when big emoji resources are not loaded yet or the repository
            // was flagged. Otherwise the existing pages are kept and only the index is chosen
            // again.
            if (!EmojiResourceManager.getInstance().isLoaded || IMStickerApi.get().stickerRepository.needsRefresh()) {
                emojiTypeManager.refresh()
                emojiTab.adapter?.notifyDataSetChanged()
                notifyPagerChanged()
            }
            val index = findInitialIndex()
            // The pager moves without animation, and the manager is then set to the same index.
            emojiPager.setCurrentItem(index, false)
            emojiTypeManager.selectIndex(index)
            if (resetTabPosition) {
                val offset = EmojiPanelPositionStore.lastTabOffset()
                val position = EmojiPanelPositionStore.lastTabPosition()
                emojiTagLinearLayoutManager.scrollToPositionWithOffset(position, offset)
                reportTabShow()
                (emojiTab.adapter as? EmojiTabAdapter)?.shownIds?.clear()
                positionRestored = true
            }
        }
    }

    /**
     * Finds the first type matching the remembered type and set id. Before the restore it uses the
     * store; after it, the live selection. For example, types [5, 7, 9 with id 11, 9 with id 12]
     * and a saved 9 with id 12 return 3. A type whose set id is null matches on type alone. With
     * no match, the result is the last index of type 7 when favourites are built, else the last
     * type 5, else 0.
     */
    private fun findInitialIndex(): Int {
        val type: Int? = if (positionRestored) {
            emojiTypeManager.selectedType?.type
        } else {
            EmojiPanelPositionStore.lastEmojiType()
        }
        val setId: Long? = if (positionRestored) {
            IMStickerApi.get().emojiTypeProvider.setIdOf(emojiTypeManager.selectedType)
        } else {
            EmojiPanelPositionStore.lastSetId()
        }
        val count = emojiTypeManager.typeCount
        var emojiIndex = 0
        var favoriteIndex = 0
        for (i in 0 until count) {
            val emojiType = emojiTypeManager.getType(i)
            if (emojiType != null && emojiType.type == 5) {
                emojiIndex = i
            }
            if (emojiType != null && emojiType.type == 7) {
                favoriteIndex = i
            }
            if (emojiType?.type == type) {
                val id = IMStickerApi.get().emojiTypeProvider.setIdOf(emojiType)
                if (id == null || id == setId) {
                    return i
                }
            }
        }
        return if (panelParams.isBuildFavStickers) favoriteIndex else emojiIndex
    }

    /**
     * The same search as findInitialIndex over the view model's stickers. A pending SelviRio
     * selection returns indexOfSticker(10) directly, and the result is 0 without a view model.
     */
    private fun findInitialPageIndex(): Int {
        val model = stickerViewModel
        if (model != null) {
            if (selectSelviRioPage) {
                return model.indexOfSticker(10)
            }
            val type: Int? = if (positionRestored) {
                model.selectedSticker?.type
            } else {
                EmojiPanelPositionStore.lastEmojiType()
            }
            val setId: Long? = if (positionRestored) {
                IMStickerApi.get().emojiTypeProvider.setIdOf(model.selectedSticker)
            } else {
                EmojiPanelPositionStore.lastSetId()
            }
            val count = model.stickerCount
            var emojiIndex = 0
            var favoriteIndex = 0
            for (i in 0 until count) {
                val emojiType = model.getStickerAt(i)
                if (emojiType != null && emojiType.type == 5) {
                    emojiIndex = i
                }
                if (emojiType != null && emojiType.type == 7) {
                    favoriteIndex = i
                }
                if (emojiType?.type == type) {
                    val id = IMStickerApi.get().emojiTypeProvider.setIdOf(emojiType)
                    if (id == null || id == setId) {
                        return i
                    }
                }
            }
            return if (panelParams.isBuildFavStickers) favoriteIndex else emojiIndex
        }
        return 0
    }

    /**
     * Unregisters first and cancels pending coroutines. It then saves the selected type and set id
     * of the active mode, so the next panel's initial search can find them, and finally the tab
     * scroll.
     */
    override fun release() {
        if (panelParams.isBuildSystemBigEmojis) {
            EmojiResourceManager.getInstance().removeListener(this)
        }
        IMStickerApi.get().stickerRepository.unregisterPanel(this, panelParams)
        scope.cancel()
        EmojiResourceManager.clearCache()
        if (useStickerViewModel) {
            val model = stickerViewModel
            if (model != null) {
                val emojiType = model.selectedSticker
                if (emojiType != null) {
                    EmojiPanelPositionStore.saveEmojiType(emojiType.type)
                    val setId = IMStickerApi.get().emojiTypeProvider.setIdOf(emojiType)
                    if (setId != null) {
                        EmojiPanelPositionStore.saveSetId(setId)
                    }
                }
            }
        } else {
            val emojiType = emojiTypeManager.selectedType
            if (emojiType != null) {
                EmojiPanelPositionStore.saveEmojiType(emojiType.type)
                val setId = IMStickerApi.get().emojiTypeProvider.setIdOf(emojiType)
                if (setId != null) {
                    EmojiPanelPositionStore.saveSetId(setId)
                }
            }
        }
        saveTabPosition()
        EventBusWrapper.unregister(this)
        // Under this setting the tab adapter is dropped, so the RecyclerView no longer holds it.
        if (ReleaseTabAdapterSettings.isEnabled()) {
            emojiTab.adapter = null
        }
    }

    /**
     * Saves the first fully visible tab and its distance from the start edge. In RTL that distance
     * is measured from the right, so width 1080 with view.right 1000 gives 80. When no tab is
     * fully visible, the lookup finds no view and nothing is saved.
     */
    fun saveTabPosition() {
        val position = emojiTagLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val view = emojiTagLinearLayoutManager.findViewByPosition(position) ?: return
        val offset = if (isRtl(emojiTab.context)) emojiTab.width - view.right else view.left
        EmojiPanelPositionStore.saveTabOffset(offset)
        EmojiPanelPositionStore.saveTabPosition(position)
    }

    /**
     * Delivered on the main thread, so refreshPanel touches views safely from any poster. The
     * event's two flags pass straight through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStickerPanel(event: RefreshStickerPanelEvent) {
        refreshPanel(stickerListChanged = event.stickerListChanged, selviRioCreated = event.selviRioCreated)
    }

    /**
     * External tab clicks land here. In view-model mode the index subscription moves the pager.
     */
    override fun selectTab(index: Int) {
        if (useStickerViewModel) {
            stickerViewModel?.selectIndex(index)
        } else {
            // A current index of -1 means nothing was selected yet. When the pager already shows
            // that page no page-selected callback fires, so the tabs are highlighted here instead.
            val firstSelection = emojiTypeManager.currentIndex == -1
            emojiTypeManager.selectIndex(index)
            val pagePosition = emojiTypeManager.selectedIndex
            emojiPager.setCurrentItem(pagePosition, false)
            if (firstSelection) {
                updateTabSelection()
            }
        }
    }

    override fun getEmojiTypeManager(): EmojiTypeManager {
        return emojiTypeManager
    }

    private fun notifyPagerChanged() {
        emojiPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Rebinds the old and new tab rows, each only if still inside the adapter's range, then brings
     * the selected tab into view. Before the position is restored it stops after rebinding. For
     * example, with tabs 3 to 7 visible, current 1 and a smooth scroll, it sets pendingTabAlign
     * and smooth-scrolls to 1. Once the list rests, the scroll listener shifts tab 1 to 20 dp from
     * the trailing edge.
     */
    private fun updateTabSelection() {
        if (lastSelectedTab != emojiTypeManager.currentIndex) {
            val oldCount = emojiTab.adapter?.itemCount ?: 0
            if (lastSelectedTab in 0 until oldCount) {
                emojiTab.adapter?.notifyItemChanged(lastSelectedTab)
            }
            val newCount = emojiTab.adapter?.itemCount ?: 0
            if (emojiTypeManager.currentIndex in 0 until newCount) {
                emojiTab.adapter?.notifyItemChanged(emojiTypeManager.currentIndex)
            }
            lastSelectedTab = emojiTypeManager.currentIndex
        }
        val firstPosition = emojiTagLinearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = emojiTagLinearLayoutManager.findLastVisibleItemPosition()
        if (!positionRestored) {
            return
        }
        var needScroll: Boolean
        if (firstPosition <= emojiTypeManager.currentIndex && lastPosition >= emojiTypeManager.currentIndex) {
            needScroll = false
        } else {
            if (firstPosition > emojiTypeManager.currentIndex && smoothScrollTab) {
                pendingTabAlign = true
            }
            needScroll = true
        }
        val firstView = emojiTagLinearLayoutManager.findViewByPosition(firstPosition)
        // The selected tab can be the first visible one yet cut off at the leading edge, so it
        // still counts as needing a scroll.
        if (firstPosition == emojiTypeManager.currentIndex && firstView != null && isPartiallyHidden(firstView, true)) {
            if (smoothScrollTab) {
                pendingTabAlign = true
            }
            needScroll = true
        }
        val lastView = emojiTagLinearLayoutManager.findViewByPosition(lastPosition)
        // The same check at the trailing edge, which never sets pendingTabAlign.
        if (lastPosition == emojiTypeManager.currentIndex && lastView != null && isPartiallyHidden(lastView, false)) {
            needScroll = true
        }
        if (needScroll) {
            if (smoothScrollTab) {
                emojiTab.smoothScrollToPosition(emojiTypeManager.currentIndex)
            } else {
                emojiTab.scrollToPosition(emojiTypeManager.currentIndex)
            }
        }
        smoothScrollTab = false
    }

    /**
     * View-model-mode copy of updateTabSelection that reads the index from the view model state
     * and returns early when there is none.
     */
    private fun updateStickerTabSelection() {
        val currentIndex = stickerViewModel?.state?.currentPageIndex ?: return
        if (lastSelectedTab != currentIndex) {
            val oldCount = emojiTab.adapter?.itemCount ?: 0
            if (lastSelectedTab in 0 until oldCount) {
                emojiTab.adapter?.notifyItemChanged(lastSelectedTab)
            }
            if (currentIndex >= 0 && currentIndex < (emojiTab.adapter?.itemCount ?: 0)) {
                emojiTab.adapter?.notifyItemChanged(currentIndex)
            }
            lastSelectedTab = currentIndex
        }
        val firstPosition = emojiTagLinearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = emojiTagLinearLayoutManager.findLastVisibleItemPosition()
        if (!positionRestored) {
            return
        }
        var needScroll: Boolean
        if (firstPosition <= currentIndex && lastPosition >= currentIndex) {
            needScroll = false
        } else {
            if (firstPosition > currentIndex && smoothScrollTab) {
                pendingTabAlign = true
            }
            needScroll = true
        }
        val firstView = emojiTagLinearLayoutManager.findViewByPosition(firstPosition)
        if (firstPosition == currentIndex && firstView != null && isPartiallyHidden(firstView, true)) {
            if (smoothScrollTab) {
                pendingTabAlign = true
            }
            needScroll = true
        }
        val lastView = emojiTagLinearLayoutManager.findViewByPosition(lastPosition)
        if (lastPosition == currentIndex && lastView != null && isPartiallyHidden(lastView, false)) {
            needScroll = true
        }
        if (needScroll) {
            if (smoothScrollTab) {
                emojiTab.smoothScrollToPosition(currentIndex)
            } else {
                emojiTab.scrollToPosition(currentIndex)
            }
        }
        smoothScrollTab = false
    }

    // Whether the tab view is cut off at its leading (atStart) or trailing edge, honouring RTL
    private fun isPartiallyHidden(view: View, atStart: Boolean): Boolean {
        // In LTR, the leading edge is cut when left < 0 and the trailing edge when right > width;
        // RTL swaps the sides. For example, width 1080 with right 1100 is cut at the trailing edge
        // in LTR.
        if (atStart) {
            if (if (isRtl(view.context)) view.right > emojiTab.width else view.left < 0) {
                return true
            }
        } else {
            if (if (isRtl(view.context)) view.left < 0 else view.right > emojiTab.width) {
                return true
            }
        }
        return false
    }

    /**
     * Shifts the tabs so the selected tab's trailing side sits 20 dp inside the trailing edge. In
     * LTR, with width 1000, right 300 and 20 dp = 60 px, dx = -640 moves the tab right to end at
     * 940. In RTL, left 500 gives dx = 440, so the tab's left lands at 60.
     */
    private fun scrollSelectedTabIntoView() {
        val view = emojiTagLinearLayoutManager.findViewByPosition(emojiTypeManager.currentIndex) ?: return
        val dx = if (isRtl(view.context)) {
            view.left - dp(20).roundToInt()
        } else {
            -(emojiTab.width - view.right - dp(20).roundToInt())
        }
        IMLog.debug("EmojiChoosePanelV2", "dx=$dx")
        emojiTab.scrollBy(dx, 0)
    }

    /**
     * View-model-mode copy using the view model's current page index. It does nothing when that
     * tab has no laid-out view.
     */
    private fun scrollSelectedStickerTabIntoView() {
        val currentIndex = stickerViewModel?.state?.currentPageIndex ?: return
        val view = emojiTagLinearLayoutManager.findViewByPosition(currentIndex) ?: return
        val dx = if (isRtl(view.context)) {
            view.left - dp(20).roundToInt()
        } else {
            -(emojiTab.width - view.right - dp(20).roundToInt())
        }
        IMLog.debug("EmojiChoosePanelV2", "dx=$dx")
        emojiTab.scrollBy(dx, 0)
    }

    /**
     * A null or empty list is ignored. Otherwise the first type 2 whose resources model equals the
     * downloaded one receives the emojis. The current index is then selected again so the page is
     * rebuilt with them, and the show monitor ends. Later matches are not visited.
     */
    override fun onResourcesDownloaded(resources: ResourcesModel, list: List<*>?) {
        if (!list.isNullOrEmpty()) {
            if (useStickerViewModel) {
                val model = stickerViewModel
                if (model != null) {
                    val count = model.stickerCount
                    for (i in 0 until count) {
                        val emojiType = model.getStickerAt(i)
                        if (emojiType != null && emojiType.type == 2) {
                            val bigEmojiType = emojiType as EmojiType
                            if (bigEmojiType.resourcesModel == resources) {
                                bigEmojiType.setEmojis(list)
                                // Selecting the same index republishes the state, so the pages are
                                // rebuilt with the new emojis.
                                model.selectIndex(model.state.currentPageIndex)
                                endShowMonitor()
                                return
                            }
                        }
                    }
                }
            } else {
                val count = emojiTypeManager.typeCount
                for (i in 0 until count) {
                    val emojiType = emojiTypeManager.getType(i)
                    if (emojiType != null && emojiType.type == 2) {
                        val bigEmojiType = emojiType as EmojiType
                        if (bigEmojiType.resourcesModel == resources) {
                            bigEmojiType.setEmojis(list)
                            // Reselection, a pager data change and moving back to the selected
                            // index without animation refresh the visible page in manager mode.
                            emojiTypeManager.selectIndex(emojiTypeManager.currentIndex)
                            notifyPagerChanged()
                            emojiPager.setCurrentItem(emojiTypeManager.selectedIndex, false)
                            endShowMonitor()
                            return
                        }
                    }
                }
            }
        }
    }

    fun setEmojiSelectGifClickListener(listener: View.OnClickListener) {
        emojiSelectGif.setOnClickListener(listener)
    }

    fun setMoreIconClickListener(listener: View.OnClickListener) {
        // The more icon may be absent from the layout; the listener is then not set.
        val view: ImageView? = panelView.findViewById<TuxIconView>(R.id.emoji_more_icon)
        view?.setOnClickListener(listener)
    }

    /**
     * Only a positive resources id starts timing, which in practice means a type 2 selection with
     * a resources model.
     */
    private fun startShowMonitor() {
        val resourcesId = getCurrentResourcesId()
        if (resourcesId > 0L) {
            EmojiShowMonitor.start(EmojiSetKey(resourcesId), true)
        }
    }

    /**
     * Ends the timing only when the selection's resources are ready. Otherwise
     * onResourcesDownloaded ends it later.
     */
    private fun endShowMonitor() {
        val resourcesId = getCurrentResourcesId()
        val emojiType = if (useStickerViewModel) {
            stickerViewModel?.selectedSticker
        } else {
            emojiTypeManager.selectedType
        }
        if (resourcesId > 0L && emojiType != null && emojiType.isResourcesReady) {
            EmojiShowMonitor.end(EmojiSetKey(resourcesId), EmojiShowExtra())
        }
    }

    /**
     * Returns -1 for any selection that is not type 2 or has no resources model, which the monitor
     * methods treat as nothing to time.
     */
    private fun getCurrentResourcesId(): Long {
        val emojiType = if (useStickerViewModel) {
            stickerViewModel?.selectedSticker
        } else {
            emojiTypeManager.selectedType
        }
        if (emojiType != null && emojiType.type == 2) {
            val bigEmojiType = emojiType as EmojiType
            if (bigEmojiType.resourcesModel != null) {
                return bigEmojiType.resourcesModel.id
            }
        }
        return -1L
    }

    /**
     * Logs only while the panel state is EmojiPanelState. Type 5 maps to "emoji", 7 to
     * "favourites", 9 to "set", 10 to "selvirio" and 8 to its own name. Any other type, type 2
     * included, gets a null name. A null set id is sent as the string "null".
     */
    private fun reportTabShow() {
        val panelState = panelStateViewModel?.panelTypeFlow?.value
        if (panelState !is EmojiPanelState) {
            return
        }
        val emojiType = if (useStickerViewModel) {
            stickerViewModel?.selectedSticker
        } else {
            emojiTypeManager.selectedType
        }
        val type = emojiType?.type
        val tabName = when (type) {
            5 -> "emoji"
            8 -> "giphy"
            7 -> "favourites"
            9 -> "set"
            10 -> "selvirio"
            else -> null
        }
        val setId = IMStickerApi.get().emojiTypeProvider.setIdOf(emojiType)
        IMStickerApi.get().stickerTracker.logTabShow("chat", tabShowMethod, tabName, setId.toString())
    }

    /**
     * Provides the owner's lifecycle for the IAssemSubscriber subscriptions made in
     * subscribeViewModel.
     */
    override fun getLifecycle(): Lifecycle {
        return lifecycleOwner.lifecycle
    }

    /**
     * Collects an optional preloaded view and the expanded and animated flags. build passes no
     * sticker view model, so every panel it creates runs in manager mode.
     */
    class Builder(
        private val inputView: InputView,
        private val parentContainer: ViewGroup,
        private val lifecycleOwner: LifecycleOwner
    ) {
        private var preloadPanelView: View? = null
        private var expanded: Boolean = false
        private var animated: Boolean = true

        fun setPreloadPanelView(view: View?) {
            this.preloadPanelView = view
        }

        fun setExpanded(value: Boolean) {
            this.expanded = value
        }

        fun setAnimated(value: Boolean) {
            this.animated = value
        }

        fun build(): EmojiChoosePanel {
            val expanded = this.expanded
            val animated = this.animated
            // Only expanded and animated come from the builder; every other argument is fixed.
            val params = EmojiChooseParams(false, expanded, false, false, false, false, animated, 1, 0)
            return EmojiChoosePanel(
                inputView,
                params,
                lifecycleOwner,
                parentContainer,
                preloadPanelView
            )
        }
    }

    companion object
}
