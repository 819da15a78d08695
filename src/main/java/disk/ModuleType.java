package disk;

/** The modules whose disk use the "disk_manager_module_size" event reports (the cache only, here). */
public enum ModuleType {
    CACHE
}
