/*
 * Turns a multimap of ModelInfo values keyed by string into a CatalogIndex, wrapping each
 * ModelInfo in a CatalogEntry under the same key. The index is built once, on the first getCatalog
 * call, after checkVersionConflicts confirms that no model name carries two versions. It is then
 * cached, so later changes to the source map are not reflected.
 */
package app.localmodel;

import com.ss.android.ugc.effectmanager.common.model.ModelInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.collection.ModelMultiMap;

import kotlin.jvm.internal.Intrinsics;

public final class ModelCatalog {
    private CatalogIndex catalog;
    private ModelMultiMap<String, ModelInfo> dataSource;

    public ModelCatalog(ModelMultiMap<String, ModelInfo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.dataSource = data;
    }

    // builds the index on first use and caches it
    public final CatalogIndex getCatalog() {
        CatalogIndex catalogIndex = this.catalog;
        if (catalogIndex == null) {
            // Runs before anything is built, so a conflict throws and leaves catalog null, and the
            // next call checks again.
            checkVersionConflicts();
            catalogIndex = new CatalogIndex();
            ModelMultiMap<String, CatalogIndex.CatalogEntry> modelMultiMap = new ModelMultiMap<>();
            for (String str : this.dataSource.keys()) {
                for (ModelInfo modelInfo : this.dataSource.get(str)) {
                    modelMultiMap.put(str, new CatalogIndex.CatalogEntry(modelInfo));
                }
            }
            catalogIndex.setEntries(modelMultiMap);
            this.catalog = catalogIndex;
        }
        return catalogIndex;
    }

    public final void checkVersionConflicts() {
        // Records the first version seen for each name and skips entries whose name is null. A
        // later entry with the same name but a different version throws; two null versions count
        // as equal.
        Map version = new HashMap();
        Collection<ModelInfo> values = this.dataSource.values();
        if (values != null) {
            for (ModelInfo modelInfo : values) {
                String name = modelInfo.getName();
                if (name == null) {
                    continue;
                }
                if (version.containsKey(name)) {
                    if (!Intrinsics.areEqual(version.get(name), modelInfo.getVersion())) {
                        throw new RuntimeException("model " + name + " has different versions in ServerTable,Please modify the file to the correct format ");
                    }
                    continue;
                }
                version.put(name, modelInfo.getVersion());
            }
        }
    }
}
