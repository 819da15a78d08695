package com.ss.android.ugc.aweme.dynamic.card

/** Data a dynamic card submits for the chat to keep: under a key, for a business id, its values. */
data class PreserveDataSubmit(val key: String, val bizId: String, val data: Map<String, Any?>)
