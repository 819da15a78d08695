/*
 * Shows one moment cover in a list: the square size is set once per cell in onCreate, and onBind
 * runs again for each item it shows. Each bind pushes the MomentCover into the data binding, loads
 * the cover URL into the image view with a colour placeholder, and attaches a click that navigates
 * to the moments destination for that item's uid.
 */
package com.bytedance.snail.profile.impl.ui.business.list.moment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.navigation.Navigation
import com.bytedance.snail.common.base.power.DataBindingCell
import com.bytedance.snail.profile.impl.ui.business.header.ProfileListMomentComponent
import databinding.ProfileFragmentComponentMomentCoverItemBinding
import app.profile.assemble.ProfileFragmentDirections
import app.drawable.BackgroundBuilder
import imageconfig.ImageLoaders
import model.MomentCover
import res.CellLayoutRes
import res.ResColors
import androidx.viewbinding.ViewBinding

/**
 * List cell that shows one moment's cover image; tapping it opens the moments grid of the profile it is on.
 */
internal class ProfileMomentCoverCell :
    DataBindingCell<ProfileFragmentComponentMomentCoverItemBinding, MomentCover>(CellLayoutRes.momentCoverItem) {

    /**
     * The binding is created by running the generated bind function on the already inflated cell
     * view.
     */
    override fun createBindingInflater(): (View) -> ViewBinding = ProfileFragmentComponentMomentCoverItemBinding::bind

    override fun onCreate() {
        super.onCreate()

        // Covers are square, sized from the list's column width
        val coverWidth = ProfileListMomentComponent.calculateCoverWidth(binding.momentCoverCellItem.context)
        binding.momentCoverCellItem.updateLayoutParams<ViewGroup.LayoutParams> {
            width = coverWidth
            height = coverWidth
        }
    }

    override fun onBind(item: MomentCover) {
        binding.viewModel = item
        // This applies the new viewModel at once, so a reused cell does not briefly show the
        // previous item's bound values.
        binding.executePendingBindings()

        // As a local function it captures this bind's item, so the click always uses the uid of
        // the cover shown right now.
        fun navigateToMoment(view: View) {
            Navigation.findNavController(view).navigate(
                ProfileFragmentDirections.actions.actionToMoments(item.uid(), false)
            )
        }

        // The placeholder is a plain colour drawable built from the cell's context, and it is
        // shown until the cover URL finishes loading.
        ImageLoaders
                .load(item.cover().url())
                .placeholder(
                    BackgroundBuilder().apply { setColorRes(ResColors.momentCoverPlaceholder) }
                        .build(binding.momentCoverCellItem.context)
                ).into(binding.momentCoverCellItem)
                .display()

        // Setting the listener on each bind replaces the one from any earlier item this cell
        // showed.
        binding.momentCoverCellItem.setOnClickListener(::navigateToMoment)
    }
}
