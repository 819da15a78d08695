package app.snail.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import assem.list.BindingContentAssem
import com.bytedance.snail.R
import com.bytedance.snail.app.databinding.MainFragmentBinding
import com.bytedance.snail.notice.NoticeApi
import notice.tracking.PositionListener

/**
 * The notice badge: the count of the user's new notices (likes and comments on their moments, from
 * the notice module) on the bottom bar's moments item, kept up to date while the main page lives;
 * no badge at 0.
 */
class NoticeBadgeDelegate {
    fun bind(fragment: BindingContentAssem<MainFragmentBinding>) {
        val notices = runCatching { NoticeApi.get() }.getOrNull() ?: return
        val listener = PositionListener { _, count ->
            if (fragment.hasContainerView()) {
                val bar = fragment.binding.mainBottomNavigationView
                if (count > 0) bar.getOrCreateBadge(R.id.main_tab_moments).number = count else bar.removeBadge(R.id.main_tab_moments)
            }
        }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> listener.onCountChanged(0, notices.getNewCount())
                Lifecycle.Event.ON_DESTROY -> notices.unregisterNoticeCountChangeListener(listener)
                else -> Unit
            }
        })
        notices.registerNoticeCountChangeListener(listener)
    }
}
