package groupselect

import im.select.SelectUserItem

/**
 * A copy of the item with its selected and disabled flags changed; everything else is kept.
 */
fun SelectUserItem.copy(
    selected: Boolean = isSelected,
    disabled: Boolean = isDisabled
): SelectUserItem = copy(
    itemId, imUser, imConversation, selected, isDefaultDisabledAndSelected, disabled, keyword, desc, extraMobMap
)
