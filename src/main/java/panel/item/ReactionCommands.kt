package panel.item

/** Payloads of the reaction list's row updates: show or hide a row's content, with or without animation. */
internal object CommandShowContentWithAnimation

internal object CommandShowContentNoAnimation

internal object CommandHideContentWithAnimation

internal object CommandHideContentNoAnimation

/** Binds the row again. */
internal class CommandRebind
