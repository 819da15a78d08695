/*
 * Holds a route type and id, both fixed at construction, plus a Bundle created empty for each
 * instance that callers fill through getBundle.
 */
package route;

import android.os.Bundle;

import chat.ContentView;

/** Where a shared message's content leads (its route type and id) and what goes with it (the bundle). */
public final class RouteInfo implements ContentView {
    private final String type;
    private final String id;
    private final Bundle bundle = new Bundle();

    public RouteInfo(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same Bundle on every call, so extras put into it stay with this RouteInfo.
     */
    public Bundle getBundle() {
        return bundle;
    }

    public static final class Builder {
        private String type = "";
        private String id = "";

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Passes no bundle, so the new RouteInfo starts with an empty one; a type or id never set
         * is the empty string.
         */
        public RouteInfo build() {
            return new RouteInfo(type, id);
        }
    }
}
