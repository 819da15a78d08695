package childview

import android.view.View

/**
 * What a component of the profile tree hands its group (IProfileComponentGroup.addChild/removeChild):
 * its view, if it has one, and its index among the group's nodes.
 */
open class ChildViewInfo(val view: View?, val index: Int)
