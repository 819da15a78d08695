/*
 * Shows the relation button in a profile header and keeps it in step with the profile. After the
 * view is created, it fills the parent width and subscribes to relation changes when the view
 * model is an OtherProfileVM. It then paints once, and refresh and every relation change repaint
 * it the same way. Each repaint hands the button a ReportConfig built from the current user, the
 * profile friend type, the hosting fragment and tracking parameters read from the profile state.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content.cta

import android.view.View
import android.view.ViewGroup
import app.component.model.Placeholder
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent
import com.bytedance.snail.profile.impl.platform.viewmodel.OtherProfileVM
import app.report.ReportConfig
import relation.FriendType
import res.CellLayoutRes
import res.ViewIds
import moment.RelationNoteCache as ProfileRelationInfoBizData
import app.ext.hasSnailAccountUser
import app.ext.orDefault
import com.bytedance.assem.provider.getFragment
import profilestate.ProfileState

class ProfileHeaderCtaRelationButtonComponent : BaseUIComponent<Placeholder>() {
    private val relationButton: RelationButton? by lazy { view?.findViewById<RelationButton>(ViewIds.RELATION_BUTTON) }

    override fun getComponentId(): String = "header_cta_relation_button"

    override fun getType(): Int = CellLayoutRes.RELATION_BUTTON

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        adjustLayoutParams()
        (profileViewModel as? OtherProfileVM)?.observeRelationInfo(this, ::onRelationChanged)
        updateButton()
    }

    override fun refresh() {
        updateButton()
    }

    private fun onRelationChanged(relation: ProfileRelationInfoBizData?) {
        updateButton()
    }

    private fun updateButton() {
        // Without a user, nothing is dispatched and the button keeps whatever it last showed.
        val userNow = user ?: return
        relationButton?.dispatch(
            ReportConfig(
                userNow,
                FriendType.PROFILE,
                getFragment(this),
                eventParams = buildMobParams(),
            )
        )
    }

    private fun adjustLayoutParams() {

        view?.run {
            val params = this.layoutParams as ViewGroup.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = params
        }
    }

    private fun buildMobParams(): Map<String, String> {
        // If the state is not a ProfileState or has no mob param, the report carries no parameters
        // at all.
        val param = (profileViewModel?.state as? ProfileState)?.mobParam ?: return emptyMap()
        return mapOf(
            "previous_page" to param.enterFrom.toString(),
            "enter_from" to (profileViewModel?.enterFrom?.toString() ?: SnailEnterFrom.others_homepage.toString()),
            "is_app_installed" to (if (user?.hasSnailAccountUser() == true) "1" else "0"),
            "to_user_id" to (profileViewModel?.text).orDefault(),
            "has_note" to getHasNoteFlag(param),
            "search_id" to param.searchId.orDefault(),
            "scene" to param.scene.orDefault(),
            "req_id" to param.reqId.orDefault(),
            "rec_source" to param.recSource.orDefault(),
            "position" to param.position.orDefault(),
        )
    }

    private fun getHasNoteFlag(param: ProfileMobParam): String {
        // A note flag of "1" on the entry params wins. Otherwise the cached relation info decides:
        // one or more items give "1", and no items or a missing cache give "0".
        if (param.hasNote == "1") return "1"
        val relation = (profileViewModel as? OtherProfileVM)?.getRelationInfo()
        return if (relation?.items.isNullOrEmpty()) "0" else "1"
    }
}
