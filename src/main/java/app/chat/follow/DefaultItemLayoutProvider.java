/*
 * Supplies one shared pair of resource ids, an item layout and its placeholder, both read from
 * ResourceIds3.
 */
package app.chat.follow;

import app.resources.ResourceIds3;

public final class DefaultItemLayoutProvider implements ItemLayoutProvider {

    /**
     * This is the sole instance, because the constructor is private.
     */
    public static final DefaultItemLayoutProvider DEFAULT = new DefaultItemLayoutProvider();

    private DefaultItemLayoutProvider() {
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds3.layoutRes;
    }

    @Override
    public int getPlaceholderRes() {
        return ResourceIds3.placeholderRes;
    }
}
