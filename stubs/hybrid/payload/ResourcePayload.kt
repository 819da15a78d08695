// Stand-in for the hybrid container SDK's (web/Lynx) resource payload: what the page is told of a loaded
// resource (from the CDN or not, its URL, business key, channel and version).
package hybrid.payload

data class ResourcePayload(
    val isCDN: Boolean,
    val gurl: String?,
    val bizKey: String?,
    val channel: String?,
    val version: String?
)
