package searchmodel

/** What changed in a search result row (results.SearchUserItem), for SearchListCell's partial rebind. */
data class SearchPayload(
    val nameChanged: Boolean,
    val relationChanged: Boolean,
)
