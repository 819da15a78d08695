package model;

/**
 * The answer of the user search (search.impl.repo.api.SearchApi.searchUser); its callers only name
 * the type, none reads a field of it yet.
 */
public class SearchUserResponse {
}
