package results

import app.feed.model.User2
import diff.DiffItem
import searchmodel.SearchPayload

/**
 * A user row of the search results (SearchFragment builds them, SearchListCell shows them): the
 * user, its index letter (local results are sorted by it; "#" for names not starting with a
 * letter), the keyword it was found with, whether it is a mutual friend from the contacts (else
 * one of more people) and the values its report events carry (search_id, search_keyword,
 * position, rank_index). A row stays the same row for the same user; when only its names or its
 * relation changed, the cell rebinds just those (SearchPayload).
 */
data class SearchUserItem(
    val user: User2,
    val indexLetter: String,
    val keyword: String,
    val isMutual: Boolean,
    val extras: MutableMap<String, String?>,
) : DiffItem {
    override fun areItemsTheSame(other: DiffItem): Boolean = other is SearchUserItem && other.user.uid == user.uid

    override fun getChangePayload(other: DiffItem): Any? {
        if (other !is SearchUserItem) return null
        val nameChanged = other.user.nickname != user.nickname || other.user.uniqueId != user.uniqueId || other.keyword != keyword
        val relationChanged = other.user.relationType != user.relationType || other.isMutual != isMutual
        return SearchPayload(nameChanged, relationChanged)
    }
}
