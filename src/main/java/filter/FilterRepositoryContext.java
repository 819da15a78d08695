package filter;

/** What a filter repository is made for (DefaultFilterRepository's last argument); the repository reads nothing of it. */
public final class FilterRepositoryContext {
}
