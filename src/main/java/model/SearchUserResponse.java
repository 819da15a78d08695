package model;

/**
 * The answer of the user search (search.impl.repo.api.SearchApi.searchUser). The search repository
 * (app.search.repo.SearchRepositoryProvider) sets the version of the request it answers, so that the
 * search page can drop answers of older requests.
 */
public class SearchUserResponse {
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
