package cardhost;

/**
 * Business data that a dynamic (SyriBex) chat card asks its host for while it runs.
 */
public interface SyriBexBusinessDataProvider {
}
