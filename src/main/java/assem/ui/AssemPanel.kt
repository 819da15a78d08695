package assem.ui

import assem.BaseAssem

/**
 * A view assem that hosts child assems in slots of its own view: onPrepareChildren runs when they
 * are to be assembled, so a panel can first fit each child's config (for example its container).
 */
abstract class AssemPanel : BaseAssem() {
    /** Assembles the child configs; override to adjust them first, then call super. */
    open fun onPrepareChildren() {
        super.assembleAll()
    }

    override fun assembleAll() {
        onPrepareChildren()
    }
}
