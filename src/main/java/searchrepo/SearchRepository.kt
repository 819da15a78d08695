package searchrepo

import model.SearchUserResponse

/**
 * The search page's remote user search (SearchFragment's ViewModel: search(content, requestVersion, cursor),
 * cursor 0 for the first page);
 * the answer carries the version it was asked with, so the page can drop answers of older requests.
 */
interface SearchRepository {
    suspend fun search(keyword: String, version: Int, cursor: Long): SearchUserResponse
}
