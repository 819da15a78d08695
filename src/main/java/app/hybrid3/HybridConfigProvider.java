/*
 * Builds a new BridgeService on each create() call, wiring in a new HybridBridgeRegistrar and a
 * fixed list of five safe hosts.
 */
package app.hybrid3;

import bridge2.FullKit;
import kotlin.collections.CollectionsKt;
import dorveza.KitProvider;
import syretec.BridgeService;

public final class HybridConfigProvider implements KitProvider {
    @Override
    public FullKit create() {
        BridgeService bridgeService = new BridgeService();
        bridgeService.setRegistry(new HybridBridgeRegistrar());
        // The safe hosts are fixed here, so adding or removing one means editing this list.
        bridgeService.addSafeHosts(CollectionsKt.listOf(new String[]{"bridge-staging.alpha.example", "storage.beta.example", "bridge.gamma.example", "video.example", "video-api.example"}));
        return bridgeService;
    }
}
