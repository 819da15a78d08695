package app.component

import com.bytedance.im.core.model.Message2

/** The message is a card made of components (its content is a template card). */
fun Message2.hasComponent(): Boolean = ComponentUtils.isComponentMessage(this)

/** The card's component spec declares the component. */
fun ComponentSpec.containsComponent(type: ComponentType): Boolean = ComponentUtils.hasComponentType(this, type)
