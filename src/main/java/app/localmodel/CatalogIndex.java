package app.localmodel;

import com.ss.android.ugc.effectmanager.common.model.ModelInfo;

import app.collection.ModelMultiMap;

/** The local models' catalog (ModelCatalog builds it): each model name's entries. */
public final class CatalogIndex {
    private ModelMultiMap<String, CatalogEntry> entries;

    public void setEntries(ModelMultiMap<String, CatalogEntry> entries) {
        this.entries = entries;
    }

    /** One model of the catalog. */
    public static final class CatalogEntry {
        private final ModelInfo modelInfo;

        public CatalogEntry(ModelInfo modelInfo) {
            this.modelInfo = modelInfo;
        }
    }
}
