/*
 * Lists the endpoint kinds used as the source and target of a SecurityEvent. As in
 * SecurityChannel, each constant overrides toString with a label, and SecurityEvent.toString
 * prints that label.
 */
package spark.security;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SecurityEndpoint {
    SparkSecuritySolutionEndpointNone(null) {
        @Override
        public String toString() {
            return "none";
        }
    },
    SparkSecuritySolutionEndpointWebView(null) {
        @Override
        public String toString() {
            return "webview";
        }
    },
    SparkSecuritySolutionEndpointLynx(null) {
        @Override
        public String toString() {
            return "lynx";
        }
    },
    SparkSecuritySolutionEndpointNative(null) {
        @Override
        public String toString() {
            return "native";
        }
    },
    SparkSecuritySolutionEndpointRemoteServer(null) {
        @Override
        public String toString() {
            return "server";
        }
    },
    /**
     * Labels are not all lowercase: this one prints localStorage, and SystemAPI prints SystemApi.
     */
    SparkSecuritySolutionEndpointLocalStorage(null) {
        @Override
        public String toString() {
            return "localStorage";
        }
    },
    SparkSecuritySolutionEndpointSystemAPI(null) {
        @Override
        public String toString() {
            return "SystemApi";
        }
    };

    SecurityEndpoint() {
    }

    /**
     * Each constant passes null here. It delegates to the no-arg constructor and adds no state.
     */
    SecurityEndpoint(DefaultConstructorMarker marker) {
        this();
    }
}
