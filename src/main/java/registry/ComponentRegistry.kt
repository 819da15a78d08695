/*
 * Resolves the string componentId of a profile tree node to the component class registered for it.
 * The lookup table is built once, when the object is first used, and nothing writes to it
 * afterwards; findClass only reads it. Each value is a class reference, not an instance, so
 * creating the component is up to whoever calls findClass. Matching is exact and case-sensitive: a
 * componentId that differs in any character, or a null one, finds no class.
 */
package registry

import assem.BaseAssem
import com.bytedance.snail.profile.impl.platform.assemble.ProfileHeaderComponent
import com.bytedance.snail.profile.impl.platform.assemble.ProfileHorizontalContainerComponent
import com.bytedance.snail.profile.impl.ui.business.header.content.cta.ProfileHeaderCtaEditProfileAssem
import com.bytedance.snail.profile.impl.ui.business.header.content.cta.ProfileHeaderCtaRelationButtonComponent
import com.bytedance.snail.profile.impl.ui.business.header.content.cta.ProfileHeaderCtaShareAssem
import com.bytedance.snail.profile.impl.ui.business.header.content.relation.ProfileHeaderRelationInfoComponent
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarStartBackComponent
import com.bytedance.snail.profile.impl.platform.assemble.ProfileListComponent
import com.bytedance.snail.profile.impl.platform.component.commonui.SnailListCellComponent
import com.bytedance.snail.profile.impl.ui.business.header.ProfileListMomentComponent
import com.bytedance.snail.profile.impl.ui.business.header.SnailProfileHeaderContentComponent
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderAvatarComponent
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderAvatarNormalComponent
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderNicknameComponent
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderUsernameComponent
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavbarEndComponent
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavbarStartComponent
import com.bytedance.snail.profile.impl.ui.business.container.SnailProfileNavBarComponent
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarEndMoreComponent
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarEndQrCodeComponent
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarEndSettingComponent
import kotlin.reflect.KClass

/** The component classes of the profile tree, by the componentId of their nodes (ProfileTreeBuilder's). */
object ComponentRegistry {
    /**
     * Holds 21 entries with distinct keys. Because mapOf keeps insertion order, if two entries
     * shared a key the later one would win. For example, findClass("header_share") yields
     * ProfileHeaderCtaShareAssem::class, while findClass("Header_Share") and findClass(null) both
     * yield null. A node type added to the tree must have its componentId added here, or it
     * resolves to null. Several ids share prefixes such as nav_bar_ and header_, but the lookup
     * ignores that grouping and matches each id as a whole string.
     */
    private val classes: Map<String, KClass<out BaseAssem>> = mapOf(
        "nav_bar" to SnailProfileNavBarComponent::class,
        "nav_bar_start" to ProfileNavbarStartComponent::class,
        "nav_bar_start_back" to ProfileNavbarStartBackComponent::class,
        "nav_bar_end" to ProfileNavbarEndComponent::class,
        "nav_bar_end_qr_code" to ProfileNavbarEndQrCodeComponent::class,
        "nav_bar_end_settings" to ProfileNavbarEndSettingComponent::class,
        "nav_bar_end_more" to ProfileNavbarEndMoreComponent::class,
        "list" to ProfileListComponent::class,
        "header" to ProfileHeaderComponent::class,
        "header_container" to SnailProfileHeaderContentComponent::class,
        "header_avatar" to ProfileHeaderAvatarComponent::class,
        "avatar_normal" to ProfileHeaderAvatarNormalComponent::class,
        "header_nickname" to ProfileHeaderNicknameComponent::class,
        "header_username" to ProfileHeaderUsernameComponent::class,
        "header_relation_info" to ProfileHeaderRelationInfoComponent::class,
        "horizontal_container" to ProfileHorizontalContainerComponent::class,
        "header_cta_relation_button" to ProfileHeaderCtaRelationButtonComponent::class,
        "header_edit_profile" to ProfileHeaderCtaEditProfileAssem::class,
        "header_share" to ProfileHeaderCtaShareAssem::class,
        "snail_list_cell" to SnailListCellComponent::class,
        "list_moment" to ProfileListMomentComponent::class,
    )

    /** The class of the nodes of that componentId; null for one no built component takes. */
    fun findClass(componentId: String?): KClass<out BaseAssem>? = classes[componentId]
}
