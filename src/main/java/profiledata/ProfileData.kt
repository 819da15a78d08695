package profiledata

import app.component.model.Component
import assem.vm.HierarchyData
import com.bytedance.snail.profile.impl.platform.component.protocol.IProfileComponentGroup

/**
 * What a profile container hands each component it assembles (by the component's name): the group
 * it sits in, its node of the component tree, and its index among the group's nodes.
 */
class ProfileData(val group: IProfileComponentGroup?, var component: Component?, val index: Int) : HierarchyData
