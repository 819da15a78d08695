package com.ss.android.ugc.aweme.im.sdk.chat.ui.view

import sheet.SheetState

// What the sticker detail sheet was closed with: the action StickerOnClickDetailSheet then runs.
object Share : SheetState(null)
object Report : SheetState(null)
object Save : SheetState(null)
object SendSimilar : SheetState(null)
object EnterProfile : SheetState(null)
object WatchVideo : SheetState(null)
