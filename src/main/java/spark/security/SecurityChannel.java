/*
 * Lists security channel kinds. Each constant has its own body that overrides toString with a
 * short label, so toString differs from name(), and valueOf accepts only the constant names, never
 * the labels. Because of those bodies each constant is an anonymous subclass, so getClass() on a
 * constant is not SecurityChannel.class, while getDeclaringClass() is.
 */
package spark.security;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SecurityChannel {
    SparkSecuritySolutionChannelNone(null) {
        @Override
        public String toString() {
            return "None";
        }
    },
    SparkSecuritySolutionChannelWebApi(null) {
        @Override
        public String toString() {
            return "WebApi";
        }
    },
    SparkSecuritySolutionChannelLynxSystemApi(null) {
        @Override
        public String toString() {
            return "LynxSystemApi";
        }
    },
    SparkSecuritySolutionChannelJSB(null) {
        @Override
        public String toString() {
            return "JSB";
        }
    },
    /**
     * Label case differs from the constant name: JSExecution prints as JsExecution.
     */
    SparkSecuritySolutionChannelJSExecution(null) {
        @Override
        public String toString() {
            return "JsExecution";
        }
    },
    SparkSecuritySolutionChannelHybridLoad(null) {
        @Override
        public String toString() {
            return "HybridLoad";
        }
    },
    SparkSecuritySolutionChannelGecko(null) {
        @Override
        public String toString() {
            return "Gecko";
        }
    },
    SparkSecuritySolutionChannelNetwork(null) {
        @Override
        public String toString() {
            return "Network";
        }
    },
    SparkSecuritySolutionChannelWebNavigation(null) {
        @Override
        public String toString() {
            return "WebNavigation";
        }
    },
    SparkSecuritySolutionJSI(null) {
        @Override
        public String toString() {
            return "JSI";
        }
    },
    SparkSecurityWebSolutionChannelResourceLoad(null) {
        @Override
        public String toString() {
            return "WebResourceLoad";
        }
    };

    SecurityChannel() {
    }

    /**
     * Each constant passes null here. It delegates to the no-arg constructor and adds no state.
     */
    SecurityChannel(DefaultConstructorMarker marker) {
        this();
    }
}
