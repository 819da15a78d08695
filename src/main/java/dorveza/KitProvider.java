package dorveza;

import bridge2.FullKit;

/**
 * Makes a kit (a FullKit) for a hybrid page: the page's container makes one from each provider the
 * app registers (the service registry's KitProvider implementations) and runs it with the page's
 * kit view.
 */
public interface KitProvider {
    FullKit create();
}
