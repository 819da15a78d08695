package com.bytedance.snail.profile.impl.ui.business.header.content.cta

import android.view.View
import android.view.ViewGroup
import app.component.model.Placeholder
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent
import com.bytedance.snail.profile.impl.platform.viewmodel.OtherProfileVM
import im.lighten.AppInstallStatus
import dj0.ReportConfig
import dj0.ReportScene
import fk0.CellLayoutRes
import fk0.ViewIds
import ik0.ProfileRelationInfoBizData
import app.ext.hasSnailAccountUser
import app.ext.lookup
import app.ext.stringValue

class ProfileHeaderCtaRelationButtonComponent : BaseUIComponent<Placeholder>() {
    /**
     * Lazy caches a null result if the view is not yet set on first access.
     */
    private val relationButton: RelationButton? by lazy { view?.findViewById<RelationButton>(ViewIds.RELATION_BUTTON) }

    override val componentName: String = "header_cta_relation_button"

    override val layoutResId: Int = CellLayoutRes.RELATION_BUTTON

    override fun bindView(view: View) {
        super.bindView(view)
        (viewModel as? OtherProfileVM)?.observeRelationInfo(this, ::onRelationChanged)
        updateButton()
    }

    override fun onRelease() {
        updateButton()
    }

    private fun onRelationChanged(relation: ProfileRelationInfoBizData) {
        updateButton()
    }

    private fun updateButton() {
        // Without a user nothing is bound, and the button keeps its previous state.
        val userNow = user ?: return
        relationButton?.bind(
            ReportConfig(
                user = userNow,
                reportScene = ReportScene.PROFILE,
                lifecycle = relationButton?.lookup(),
                mobParams = buildMobParams(),
            )
        )
    }

    override fun adjustLayoutParams() {
        super.adjustLayoutParams()

        view?.run {
            // The base LayoutParams type fits any parent. Only the width is changed.
            val params = this.layoutParams as ViewGroup.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = params
        }
    }

    private fun buildMobParams(): Map<String, String> {
        // Without a mob param the whole map is empty, so enter_from and to_user_id are sent as
        // nothing.
        val param = viewModel?.currentState()?.mobParam ?: return emptyMap()
        return mapOf(
            "previous_page" to param.enterFrom.toString(),
            "enter_from" to (viewModel?.enterFrom?.toString() ?: SnailEnterFrom.others_homepage.toString()),
            "is_app_installed" to AppInstallStatus.isInstalled(user.hasSnailAccountUser()),
            "to_user_id" to (viewModel?.text).stringValue(),
            "has_note" to getHasNoteFlag(param),
            "search_id" to param.searchId.stringValue(),
            "scene" to param.scene.stringValue(),
            "req_id" to param.reqId.stringValue(),
            "rec_source" to param.recSource.stringValue(),
            "position" to param.position.stringValue(),
        )
    }

    private fun getHasNoteFlag(param: ProfileMobParam): String {
        // A "1" from the mob params wins. Otherwise the flag is "1" only if the relation info has
        // notes, and "0" when they are missing or empty.
        if (param.hasNote == "1") return "1"
        val relation = (viewModel as? OtherProfileVM)?.relationInfo
        return if (relation?.notes.isNullOrEmpty()) "0" else "1"
    }
}
