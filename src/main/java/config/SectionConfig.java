package config;

import java.util.Collections;
import java.util.List;

/**
 * The config of one section of a settings page: how it shows ("page", "sheet",
 * "fixed_height_sheet"), its index and its item configs (section.item.SectionComposer.toSectionModel).
 */
public final class SectionConfig {
    private final String type;
    private final int index;
    private final List<? extends ItemConfig> items;

    public SectionConfig(String type, int index, List<? extends ItemConfig> items) {
        this.type = type;
        this.index = index;
        this.items = items == null ? Collections.<ItemConfig>emptyList() : items;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public List<? extends ItemConfig> getItems() {
        return items;
    }
}
