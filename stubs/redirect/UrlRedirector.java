// Stand-in for the Spark SDK's container-id redirection (a page recreated under a new id keeps
// answering to the old one). Nothing here recreates pages, so no id is redirected.
package redirect;

public final class UrlRedirector {
    public static final UrlRedirector INSTANCE = new UrlRedirector();

    private UrlRedirector() {
    }

    public boolean needsRedirect(String containerId) {
        return false;
    }

    public String redirect(String containerId) {
        return containerId;
    }
}
