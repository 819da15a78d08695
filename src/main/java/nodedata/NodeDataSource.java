package nodedata;

/** Where a light-interaction node reads its data from (the platform makes one per chat). */
public interface NodeDataSource {
}
