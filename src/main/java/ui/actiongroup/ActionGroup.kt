package ui.actiongroup

import dialog.DialogBuilder

/** Kotlin form of [TextActionGroupKt.textActionGroup]: the block configures the group as its receiver. */
fun DialogBuilder.actionGroup(block: TextActionGroup.() -> Unit): DialogBuilder = TextActionGroupKt.textActionGroup(this, block)
