/*
 * Registers, when bound to a RequestParams2 host, a resource listener that reports each loaded
 * resource to the page's HybridBridge as a ResourcePayload. Two callbacks fill the same payload
 * type from different sources: onResourceInfo builds it from a ResourceInfo and its optional gecko
 * info, and onResponse builds it from a SyncResponse's resource and gecko model.
 */
package im.kit

import gecko.SyncResponse
import app.popup.SparkPageBase
import resource.ResourceInfo
import hybrid.resource.ResourceSource
import hybrid.bridge.HybridBridge
import hybrid.runtime.ContainerHost
import hybrid.runtime.RequestParams2
import hybrid.runtime.ResourceLoaderCallback
import hybrid.payload.ResourcePayload

class ImKitInitializer : SparkPageBase() {
    override fun bindData(kitInitParam: ContainerHost) {
        // Other ContainerHost types get no listener, so nothing is reported for them.
        if (kitInitParam !is RequestParams2) return
        kitInitParam.apply {
            setResourceListener(object : ResourceLoaderCallback() {
                override fun onResourceInfo(resourceInfo: ResourceInfo) {
                    super.onResourceInfo(resourceInfo)
                    // The bridge is checked on every callback, not at bind time, and without a
                    // HybridBridge the payload is skipped after the base handling in super.
                    if (bridge !is HybridBridge) return
                    (bridge as HybridBridge).sendPayload(
                        ResourcePayload(
                            isCDN = resourceInfo.source == ResourceSource.CDN,
                            gurl = resourceInfo.url.toString(),
                            bizKey = "",
                            channel = resourceInfo.geckoInfo?.channel,
                            version =  resourceInfo.geckoInfo?.version
                        ),
                    )
                }

                override fun onResponse(response: SyncResponse) {
                    super.onResponse(response)
                    if (bridge !is HybridBridge) return
                    (bridge as HybridBridge).sendPayload(
                        ResourcePayload(
                            isCDN = response.sourceInfo() == "cdn",
                            gurl = response.resource.url,
                            bizKey = response.resource.geckoModel.channel,
                            channel = response.resource.geckoModel.packageName,
                            version = response.resource.geckoModel.accessKey
                        ),
                    )
                }
            })
        }

    }
}
