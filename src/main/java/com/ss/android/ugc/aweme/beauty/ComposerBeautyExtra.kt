package com.ss.android.ugc.aweme.beauty

import androidx.annotation.Keep

/** A beauty effect's extra JSON: its beautify field holds a ComposerBeautyExtraBeautify as a JSON string. */
@Keep
class ComposerBeautyExtra(
    var beautify: String? = null
)
