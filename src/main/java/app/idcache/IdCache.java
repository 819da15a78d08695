/*
 * Keeps a bounded set of ids, each stamped with a time, in a TreeMap ordered by ascending time, so
 * the entry with the smallest time is evicted once the cap is reached. Every public method is
 * synchronized on the cache instance. saveIds flattens the entries into one "id|time@id|time"
 * string. loadIds rebuilds the cache from such a string by passing each piece back through addId,
 * so the cap and replacement by id also apply while loading.
 */
package app.idcache;

import com.bytedance.common.utility.Logger;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.util3.StringUtils;

public class IdCache {

	/**
	 * Cap on the number of stored entries, checked in addId before each insert.
	 */
	private final int maxSize;

	public IdCache(int maxSize) {
		this.maxSize = maxSize;
	}

	/**
	 * Keys and values are the same IdEntry object. The comparator returns 0 only for entries with
	 * equal ids, sorts null last, and otherwise orders by time, with a smaller time first and a
	 * tie in time sorting lhs first; this makes firstKey the entry with the smallest time.
	 */
	private final TreeMap<IdEntry, IdEntry> ids = new TreeMap<IdEntry, IdEntry>(
			new Comparator<IdEntry>() {

				@Override
				public int compare(IdEntry lhs, IdEntry rhs) {
					if (lhs == null) {
						return 1;
					}
					if (rhs == null) {
						return -1;
					}

					if (lhs .equals(rhs)) {
						return 0;
					}

					if (lhs.time > rhs.time) {
						return 1;
					} else {
						return -1;
					}
				}

			});


	public synchronized boolean containsId(IdEntry id) {
		if (id == null) {
			return false;
		}
		boolean result = ids.containsKey(id);
		if (Logger.debug()) {
			Logger.d("IdCache", "isidExist : " + result);
		}

		return result;
	}

	public synchronized IdCache.IdEntry getId(IdEntry id) {
		if (id == null) {
			return null;
		}
		IdEntry result = null;
		try {
			result = ids.get(id);
			if (Logger.debug()) {
				if (result != null) {
					Logger.d("IdCache", "getId : " + result.toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public synchronized void addId(IdEntry id) {
		if (id == null) {
			return;
		}
		try {

			if (Logger.debug()) {
				Logger.d("IdCache", "addId : " + id.toString());
			}

			if (Logger.debug()) {
				Logger.d("IdCache", "before removeIds");
				// Dumps the contents to the debug log; its result is discarded here.
				saveIds();
			}

			// Drops any entry with the same id first, so a re-added id is not counted toward the
			// cap and is reinserted at its new time.
			IdEntry stored = removeStored(id);

			// Evicts only when a genuinely new id would exceed the cap. Example: with maxSize 3
			// and times 10, 20 and 30 stored, adding a new id at time 40 removes the time-10 entry
			// and leaves three.
			if (ids.size() >= maxSize && stored == null) {
				if (Logger.debug()) {
					Logger.d("IdCache",
							"removeId : " + ids.get(ids.firstKey()).toString());
				}
				ids.remove(ids.firstKey());
			}

			// The existing entry was removed above so the put below places it by its new time.
			if (stored != null) {
				if (Logger.debug()) {
					Logger.d("IdCache", "removeId : " + stored.toString());
				}
			}

			ids.put(id, id);

			if (Logger.debug()) {
				Logger.d("IdCache", "after removeIds");
				saveIds();
			}

			if (Logger.debug()) {
				Logger.d("IdCache", "Ids size : " + ids.size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Walks every key and compares with equals instead of using the tree search, because the
	 * search descends by time and could pass a same-id entry stored under a different time. The
	 * caller must already hold the cache lock.
	 */
	private IdEntry removeStored(IdEntry id) {
		Iterator<IdEntry> it = ids.keySet().iterator();
		while (it.hasNext()) {
			IdEntry e = it.next();
			if (e.equals(id)) {
				it.remove();
				return e;
			}
		}
		return null;
	}

	/**
	 * Joins the entries in comparator order with "@" and no trailing separator. For example,
	 * entries (5, 100) and (7, 200) give "5|100@7|200", and an empty cache gives "".
	 */
	public synchronized String saveIds() {
		String result = "";
		try {

			StringBuilder sb = new StringBuilder();
			Set<Map.Entry<IdEntry, IdEntry>> entrys = ids.entrySet();
			Iterator<Map.Entry<IdEntry, IdEntry>> entryIterator = entrys.iterator();
			int i = 0;
			while (entryIterator.hasNext()) {
				Map.Entry<IdEntry, IdEntry> entry = entryIterator.next();
				IdEntry id = entry.getValue();
				if (id == null) {
					continue;
				}

				if (i != entrys.size() - 1) {
					sb.append(id.toString());
					sb.append("@");
				} else {
					sb.append(id.toString());
				}
				i++;
			}
			result = sb.toString();
			if (Logger.debug()) {
				Logger.d("IdCache", "saveIds : " + result);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * A null or empty value returns without clearing the existing entries.
	 */
	public synchronized void loadIds(String value) {
		if (StringUtils.isEmpty(value)) {
			return;
		}
		if (Logger.debug()) {
			Logger.d("IdCache", "loadIds : " + value);
		}

		try {
			ids.clear();
			String[] values = value.split("@");
			if (values != null) {
				// A piece that is not a valid number makes Long.valueOf throw, which ends the loop
				// in the catch below. Pieces already added stay, and later ones are not loaded.
				for (String v : values) {
					IdEntry id = new IdEntry();
					id.parse(v);
					addId(id);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This is an inner class, so it is created through an IdCache instance. Equality and hashing
	 * use only id, while time decides ordering in the map.
	 */
	public class IdEntry {
		public Long id;
		public long time;

		@Override
		public boolean equals(Object o) {

			if (o instanceof IdEntry) {
				if (o != null) {
					return id .equals(((IdEntry) o).id);
				}
			}

			return super.equals(o);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id + "|" + String.valueOf(time);
		}

		public void parse(String v) {
			if (v == null) {
				return;
			}
			// The pipe is escaped because split takes a regex. Only a piece with exactly two parts
			// sets the fields; otherwise both fields are left unchanged.
			String[] ids = v.split("\\|");
			if (ids != null && ids.length == 2) {
				this.id = Long.valueOf(ids[0]);
				this.time = Long.valueOf(ids[1]);
			}
		}
	}
}
