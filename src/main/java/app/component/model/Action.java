/*
 * Describes one action attached to a component: a type string plus optional router, sheet, dialog
 * and toast payloads, each a nested Serializable class that Gson fills under its JSON key. Only
 * the router payload has accessors, and they expose just its url, so the other payloads are
 * reachable only through reflection-based tools such as Gson.
 */
package app.component.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Action implements Serializable {

    @SerializedName("type")
    private String type;
    
    @SerializedName("router")
    private Router router;

    @SerializedName("sheet")
    private Sheet sheet;

    @SerializedName("dialog")
    private Dialog2 dialog;

    @SerializedName("toast")
    private Toast2 toast;

    public final Router getRouter() {
        return this.router;
    }

    public final void setRouter(Router router) {
        this.router = router;
    }

    /**
     * Declares no fields, so Gson maps the "dialog" object to an empty instance and keeps none of
     * its contents.
     */
    public static final class Dialog2 implements Serializable {}

    public static final class Router implements Serializable {

        @SerializedName("url")
        private String url;

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String str) {
            this.url = str;
        }
    }

    public static final class Sheet implements Serializable {

        /**
         * Shared static instance, built through the marker constructor, which only delegates to
         * the private no-argument constructor.
         */
        public static final Sentinel Companion = new Sentinel(null);

        @SerializedName("type")
        private Integer type;

        public static final class Sentinel {

            public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Sentinel() {
            }
        }
    }

    public static final class Toast2 implements Serializable {}
}
