/*
 * Memberless NodeDataSource; QuavoRiaManager.createDataProvider builds a new one on every call.
 */
package app.im.lightinteract;

import nodedata.NodeDataSource;

public final class NodeDataProvider implements NodeDataSource {

    NodeDataProvider() {
    }
}
