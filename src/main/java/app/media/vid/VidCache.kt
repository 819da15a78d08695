/*
 * Keeps an in-memory list of vid strings, loaded from VidStorage at construction, and writes the
 * whole list back after each removal that changes it.
 */
package app.media.vid

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps a list of vids in sync with [VidStorage].
 *
 * “vids” itself is thread‑safe (CopyOnWriteArrayList).
 */
class VidCache(private val vidStorage: VidStorage) {

    private val vids = CopyOnWriteArrayList<String>()

    init {
        vidStorage.loadVids()
            .takeIf { it.isNotEmpty() }
            ?.let { vids.addAll(it) }
    }


    private fun filterVids(vidList: List<String>, predicate: (String) -> Boolean) =
        vidList.filter(predicate).toSet()

    fun removeVids(vidList: List<String>) {
        // Only IDs already present are removed, and duplicates collapse into a set; with nothing
        // to remove, storage is not written.
        filterVids(vidList) { vids.contains(it) }.takeIf { it.isNotEmpty() }
            ?.let { vids.removeAll(it);  persistVids() }
    }

    private fun persistVids() {
        vidStorage.saveVids(vids.toTypedArray())
    }

    fun getVidArray() = vids.toTypedArray()


    interface VidStorage {
        fun loadVids(): Array<String>
        fun saveVids(vids: Array<String>)
    }
}
