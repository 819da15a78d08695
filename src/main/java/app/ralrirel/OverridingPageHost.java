package app.ralrirel;

/**
 * A page host that declares its own page id.
 */
public interface OverridingPageHost extends PageHost {
    /**
     * Implementers give their own id instead of the hash-based PageHostDefaults.pageIdOf.
     */
    @Override
    String getPageId();

}
