package pushui

import android.view.LayoutInflater
import app.disclosure.DividerItem
import app.push.settings.PushSettingsStore
import app.pushsettings.BottomRadiosPushUnit
import app.pushsettings.PushSwitchUnit
import app.pushsettings.VideoSheetPushUnit
import app.unit.BaseUnit
import app.unit.DividerUnit
import beauty.callback.EffectListener
import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettingsDynamicUi
import settings.list.UnitList

/**
 * Builds the notifications page's rows from the layout the server sent: per section a divider with
 * its title (when it has one), then a row per push item: a radio sheet row when the item offers
 * options, a sheet row when it opens further items, else a switch of its field (on while the stored
 * status is 1). Every row goes into itemHandlers, which the page tells of permission and status changes.
 */
object PushSettingRenderer {
    fun render(
        unitList: UnitList,
        dynamicUi: PushSettingsDynamicUi?,
        itemHandlers: ArrayList<EffectListener>,
        inflater: LayoutInflater,
        switchCallback: PushSwitchUnit.Callback,
        pushStatusCallback: BottomRadiosPushUnit.BatchChangeCallback,
    ) {
        dynamicUi?.sections?.forEach { section ->
            section ?: return@forEach
            val title = section.title
            if (!title.isNullOrBlank()) {
                unitList.addUnit(DividerUnit(DividerItem(title, false, true, null, false, false, null, null, null, null, null, null, null, true, false)))
            }
            section.items?.forEach { item ->
                item?.let { createUnit(it, inflater, switchCallback, pushStatusCallback) }?.let { unit ->
                    unitList.addUnit(unit)
                    itemHandlers.add(unit as EffectListener)
                }
            }
        }
        unitList.normalizeSelection()
    }

    private fun createUnit(
        item: PushItem,
        inflater: LayoutInflater,
        switchCallback: PushSwitchUnit.Callback,
        pushStatusCallback: BottomRadiosPushUnit.BatchChangeCallback,
    ): BaseUnit<*>? = when {
        item.optionGroup != null -> BottomRadiosPushUnit(item, inflater, pushStatusCallback)
        item.dynamicUi != null -> VideoSheetPushUnit(item, inflater)
        !item.key.isNullOrEmpty() ->
            PushSwitchUnit(item.key, item.cell.identity, PushSettingsStore.INSTANCE.getItemStatus(item.key) == 1, switchCallback)
        else -> null
    }
}
