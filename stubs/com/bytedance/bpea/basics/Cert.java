// Stand-in for the privacy-compliance SDK's certificate (an outside library that no registry serves):
// what a sensitive call (camera, contacts, permissions) carries to say which feature makes it. The
// stand-in checks nothing.
package com.bytedance.bpea.basics;

public interface Cert {
    /** The token naming the feature. */
    String certToken();

    /** The kind of certificate (its class name), by which checkers are registered. */
    default String certType() {
        return getClass().getSimpleName();
    }
}
