package navinfo

import childview.ChildViewInfo
import ui.builder.ActionItemBase
import ui.builder.TitleBuilder

/** A nav-bar component's part for its group: the action it shows at its index, and its title payload. */
class NavActionViewInfo(index: Int, val action: ActionItemBase?, val payload: TitleBuilder?) : ChildViewInfo(null, index)
