/*
 * Shows one moment as a square cover cell in a profile grid. onViewCreated sizes the root and
 * gives the two masks rounded backgrounds, and bind fills the cell for each item: it logs a show
 * event, loads the first thumbnail, sets a debounced click and shows or hides the private, failed
 * and violation overlays. On a click, the moment id goes to the shared ProfileMomentVM as a cursor
 * before the app navigates. Child views are found lazily in itemView on first use.
 */
package com.bytedance.snail.profile.impl.moment.ui.cell

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.findNavController
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import com.bytedance.assem.provider.logicScopeOf as activityLogicScope
import com.bytedance.assem.provider.logicScopeOf as fragmentLogicScope
import app.rx.StateStore as DefaultStateHolder
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultViewModelFactory
import com.bytedance.snail.profile.impl.moment.ProfileMomentVM.State as VMArgs
import app.subscribe.VMScope
import app.ui.effects.DebouncedClickListener
import store.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.logicScopeOf as L
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.profile.impl.moment.ProfileMomentVM
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.google.android.material.imageview.ShapeableImageView
import util.DimensionUtils
import app.drawable.BackgroundBuilder
import tracking2.TrackingOnceKt.trackOnceForCell
import app.feed.model.Visibility
import imageconfig.ImageLoaders
import image.model.ImageUrlModel
import kotlin.math.roundToInt
import app.storage3.configMarginLayoutParams
import profile.moment.ProfileMomentAwemeItem
import profile.moment.ui.MomentsNavigation
import profile.MomentTracker
import app.ext.longOrDefault
import momentres.CellLayoutRes
import momentres.ResColors
import momentres.StringRes
import momentres.ViewIds
import app.util3.UiUtils as ScreenUtils

/**
 * Lays cells out three per row: the width in onViewCreated is a third of the screen width after
 * margins.
 */
class ProfileMomentCell : IProfileMomentCell<ProfileMomentAwemeItem>() {

    companion object {
        /**
         * Two dp in whole pixels, rounded, computed once for every instance and used as the margin
         * on all four sides.
         */
        private val cellMargin = DimensionUtils.dpToPx(2).roundToInt()
    }

    // The view model is taken from the owner that matches the scope
    private val viewModel: ProfileMomentVM by run {
        // The scope is fixed here, so only the AssemVmPermissionScope branch below is ever taken.
        // The other branches run only if this value changes.
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val viewModelClass = ProfileMomentVM::class
        // The key depends only on the class name. Cells that resolve against the same view model
        // store therefore ask for the same entry.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: VMArgs.() -> VMArgs = { this }
        when (scope) {
            VMScope.ActivityScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<ProfileMomentVM.State>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { activityLogicScope(getFragmentActivityForAssemVm(getContext())) }
            )
            // Resolves the owner, store and logic scope from the fragment found through
            // getLifecycleOwner(). Cells hosted in that fragment share its state.
            VMScope.AssemVmPermissionScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<ProfileMomentVM.State>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // Yields a null data store when the fragment has no activity attached, instead
                    // of failing.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { fragmentLogicScope(getFragmentForAssemVm(getLifecycleOwner())) }
            )
            else -> {
                // Any scope other than the three handled ones is rejected with an exception.
                if (scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<ProfileMomentVM.State>() },
                    {
                        // check throws IllegalStateException unless the lifecycle owner is an
                        // Assem, which makes the cast on the next line hold.
                        check(getLifecycleOwner() is Assem)
                        getLifecycleOwner() as Assem
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).viewModelStore
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.let { L(it) }
                    }
                )
            }
        }
    }

    /**
     * Each lookup asserts non-null, so a layout without the matching id throws on first access.
     */
    private val root by lazy { itemView.findViewById<FrameLayout>(ViewIds.profile_moment_item_root)!! }
    private val feedCoverImage by lazy { itemView.findViewById<ShapeableImageView>(ViewIds.profile_item_moment_cover)!! }
    private val privateIcon by lazy { itemView.findViewById<TuxIconView>(ViewIds.profile_item_moment_private_mask)!! }
    private val failMask by lazy { itemView.findViewById<ViewGroup>(ViewIds.profile_item_moment_fail_mask)!! }
    private val failMaskText by lazy { itemView.findViewById<TuxTextView>(ViewIds.profile_item_moment_fail_mask_text)!! }
    private val violationMask by lazy { itemView.findViewById<ViewGroup>(ViewIds.profile_item_moment_violation_mask)!! }
    private val violationMaskText by lazy { itemView.findViewById<TuxTextView>(ViewIds.profile_item_moment_violation_mask_text)!! }

    override fun bind(item: ProfileMomentAwemeItem) {
        super.bind(item)

        // The key joins startedAt and publishStatus with no separator, so a status change gives a
        // new key. For example, startedAt 123 with status 1 gives "1231", and with status 2 gives
        // "1232", which can log another show.
        if (trackOnceForCell(this, "${item.startedAt}${item.publishStatus}")) {
            Log.d("@moment-item-feed", "track moment cover show, feed id = ${item.startedAt}")
            MomentTracker.track("show", viewModel.enterFrom, item)
        }

        // Null when data or thumbnails is missing. getOrNull also gives null for an empty list
        // instead of throwing, and the placeholder color then stays visible.
        val coverUrl = item.data?.thumbnails?.getOrNull(0)?.urlList
        ImageLoaders.load(
            ImageUrlModel(
                coverUrl
            )
        ).placeholder(
            BackgroundBuilder().apply {
                setColor(ResColors.coverPlaceholder)
            }.build(itemView.context)
        ).into(feedCoverImage)
            .display()

        // Clicks closer together than 300 ms are dropped, which keeps repeated taps from pushing
        // duplicate navigations.
        root.setOnClickListener(object : DebouncedClickListener(300L) {
            override fun onDebouncedClick(v: View?) {
                if (v == null) return
                // Sets the cursor before navigating so the view model already holds the chosen
                // moment. A missing or non-numeric id becomes 0.
                viewModel.setCursor(item.data?.id?.toLongOrNull().longOrDefault(0))
                MomentTracker.track("click", viewModel.enterFrom, item)
                // A missing author id also falls back to 0. The destination is told the user came
                // from the profile moment grid.
                itemView.findNavController().navigate(MomentsNavigation.NavFactory.`buildDirections$default`(MomentsNavigation.factory, item.data?.authorUserId.longOrDefault(0), 0L, item.data?.id?.toLongOrNull().longOrDefault(0), 0L, 0, SnailEnterFrom.profile_moment, null, 82, null))
            }
        })

        // The lock icon shows only for moments visible to their author alone. Every other privacy
        // value hides it.
        privateIcon.setVisibility(if (item.privacyStatus == Visibility.SELF_ONLY.value) View.VISIBLE else View.GONE)
        // publish status 2: publishing failed
        failMask.setVisibility(if (item.publishStatus == 2) View.VISIBLE else View.GONE)
        // The failure text is set on every bind, even when the mask is hidden.
        failMaskText.setText(failMask.context.getString(StringRes.profile_moment_failed_mask_text))
        // The mask shows only when isReviewed returns true, so a null data hides it. The text next
        // to it may be null and is still assigned.
        violationMask.setVisibility(if (item.data?.isReviewed() == true) View.VISIBLE else View.GONE)
        violationMaskText.text = item.data?.statusText
    }

    override fun onViewCreated() {
        super.onViewCreated()
        val screenWidth = ScreenUtils.getScreenWidth(itemView.context)
        // Subtracts the margins from the screen width and divides the rest by three. Width and
        // height both take this value, so each cell is square.
        val cellWidth = (screenWidth - DimensionUtils.dpToPx(cellMargin).roundToInt() * 2 - cellMargin * 2) / 3

        // The same cellMargin goes on all four sides, which puts two margins' worth of space
        // between neighboring cells.
        root.configMarginLayoutParams {
            this.height = cellWidth
            this.width = cellWidth
            setMargins(cellMargin, cellMargin, cellMargin, cellMargin)
        }

        // Each mask builds its own background with 7 dp corners in the mask color, so the two
        // views share no drawable.
        failMask.background = BackgroundBuilder().apply {
            setCornerRadius(DimensionUtils.dpToPx(7))
            setColor(ResColors.maskBackground)
        }.build(failMask.context)
        violationMask.background = BackgroundBuilder().apply {
            setCornerRadius(DimensionUtils.dpToPx(7))
            setColor(ResColors.maskBackground)
        }.build(violationMask.context)
    }

    /**
     * The layout that must contain every id looked up above.
     */
    override fun getLayoutId(): Int {
        return CellLayoutRes.profile_item_moment
    }
}
