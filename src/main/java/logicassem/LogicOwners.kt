package logicassem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import assem.vm.fragmentScopeProvider
import com.bytedance.assem.provider.logicScopeOf
import logic.LogicAssem

/** The scope of abilities that an activity-scoped view model reaches: the activity's own. */
fun activityLogicOwner(activity: FragmentActivity): LogicAssem? = logicScopeOf(activity)

/** The scope of abilities that a fragment-scoped view model reaches: the fragment's own. */
fun fragmentLogicOwner(fragment: Fragment): LogicAssem? = fragment.fragmentScopeProvider(false)()
