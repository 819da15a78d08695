/*
 * Each call returns a new empty map that keeps insertion order.
 */
package hybrid.lite

import java.util.LinkedHashMap

internal object ResourceMapFactory : () -> MutableMap<String, List<String>> {
    override fun invoke(): MutableMap<String, List<String>> {
        return LinkedHashMap()
    }
}
