/*
 * Collects the figures for one update run: counts, error code, message, host, retries, and the
 * channel names of the packages and groups involved. summarizeExtra turns the extra map into one
 * comma-separated string, expanding deployment models into group and channel tags. Static helpers
 * look up a header under three spellings of its key.
 */
package app.update

import android.text.TextUtils
import com.bytedance.geckox.model.DeploymentModel
import com.bytedance.geckox.model.DeploymentModelV4
import com.bytedance.geckox.model.UpdatePackage
import monitor.CheckState
import monitor.UpdateStatus
import java.util.Locale

class UpdateTaskState {
    // Extra payload (e.g., deployment models), summarized by summarizeExtra()
    var extra: Map<String, Any?>? = null

    companion object {
        // Find header with fallbacks: original key, lowercase, uppercase
        fun findHeader(headers: Map<String, String>?, key: String, defaultValue: String? = null): String? {
            // A null or empty map returns defaultValue at once.
            if (headers == null || headers.isEmpty()) return defaultValue
            // 1) exact match
            headers[key]?.let { if (!TextUtils.isEmpty(it)) return it }
            // 2) lowercase fallback
            val lower = key.lowercase(Locale.ENGLISH)
            // An empty value counts as absent and falls through to the next spelling. For
            // "Content-Type" the tries are "Content-Type", then "content-type", then
            // "CONTENT-TYPE", so a stored "Content-type" is never found.
            headers[lower]?.let { if (!TextUtils.isEmpty(it)) return it }
            // 3) uppercase fallback
            val upper = lower.uppercase(Locale.ENGLISH)
            headers[upper]?.let { if (!TextUtils.isEmpty(it)) return it }
            return defaultValue
        }

        @JvmStatic
        fun getHeader(headers: Map<String, String>?, key: String): String? = findHeader(headers, key, null)

        @JvmStatic
        fun getHeaderOrDefault(headers: Map<String, String>?, key: String, defaultValue: String?): String? =
            findHeader(headers, key, defaultValue)
    }

    var version: String? = null
    var count = 0
    var successCount = 0
    var errorCode = 0
    var message: String? = null

    var size: Int? = null
    var host: String? = null
    var retryTimes = 0

    var packageCount = 0
        private set
    var groupCount = 0
        private set

    var channelNames: String? = null
        private set
    var groupNames: String? = null
        private set

    @JvmField
    var channelName: String? = null

    // Aggregate multiple update channels for multi-channel updates
    var channelsJoined: String? = null
        private set
    var channelCount = 0
        private set

    val cache = UpdateTaskTimings()
    var state: CheckState? = null

    @JvmField
    var updateStatus: UpdateStatus = UpdateStatus.SUCCEED
    var priority: Int = 1

    /**
     * Grows channelsJoined and channelCount one call at a time, with no de-duplication: adding
     * "a", "a" and "b" gives "a,a,b" and a count of 3.
     */
    fun addPackage(pkg: UpdatePackage) {
        channelCount++
        channelsJoined = if (channelsJoined == null) {
            pkg.channel
        } else {
            "${channelsJoined},${pkg.channel}"
        }
    }

    private object PackageChannelMapper {
        fun channelOf(pkg: UpdatePackage): String = pkg.channel
    }

    /**
     * Overwrites the earlier values rather than adding to them; an empty list gives packageCount 0
     * and channelNames "", not null.
     */
    fun recordPackages(packages: List<UpdatePackage>) {
        packageCount = packages.size
        channelNames = packages.joinToString(",") { PackageChannelMapper.channelOf(it) }
    }

    // Record groups. Names use pkg.getChannel()
    private object PackageChannelSelector {
        fun channelOf(pkg: UpdatePackage): String = pkg.channel
    }


    fun recordGroups(groups: List<UpdatePackage>) {
        groupCount = groups.size
        groupNames = groups.joinToString(",") { PackageChannelSelector.channelOf(it) }
    }

    // Deployment summary
    // e.g. "app.base-g-G_BASE,app.base-c-C_BASE,..."
    // empty: app.groupName is empty []            — emit nothing
    private object DeploymentSummaryFormatter {
        /**
         * A value that is not a DeploymentModel contributes just its key; otherwise the key is
         * replaced by the model's "key-g-" group tags followed by its "key-c-" channel tags.
         */
        fun formatEntry(entry: Map.Entry<String, Any?>): CharSequence {
            val key = entry.key
            var ret = key
            (entry.value as? com.bytedance.geckox.model.DeploymentModel)?.let { app ->
                val groups = when (val f = app.groupName) {
                    // Groups may be GroupItem objects, reduced by text(), or strings; any other
                    // element becomes "", giving a bare "key-g-" tag.
                    null -> null
                    else -> f.map { f ->
                        when (f) {
                            is DeploymentModelV4.GroupItem -> f.text()
                            is String -> f
                            else -> ""
                        }
                    }
                }
                val groupsSummary = groups?.joinToString(",") { "$key-g-${it}" }

                val chans = app.targetChannels
                val chSummary = chans?.joinToString(",") { "$key-c-${it.channelName}" }

                // Dropping null or empty halves avoids a stray comma between them. If both are
                // missing the entry is "", and the outer join still separates it, so entries [that
                // one, "host"] give ",host".
                val combined = listOf(groupsSummary, chSummary)
                    .filter { !it.isNullOrEmpty() }
                    .joinToString(",")

                ret = combined
            }
            return ret
        }
    }

    // Produce a CSV like: "app.base-g-G_BASE,app.base-c-C_BASE,host"
    fun summarizeExtra(): String? {
        // An unset extra gives null and an empty map gives "".
        val d = this.extra ?: return null
        return d.entries.joinToString(",") { DeploymentSummaryFormatter.formatEntry(it) }
    }
}
