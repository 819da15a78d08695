/*
 * Marker interface adding only a DataSource-bounded type parameter to DataSource.
 */
package tracking;

import o40.DataSource;

public interface TrackListener<T extends DataSource> extends DataSource {
}
