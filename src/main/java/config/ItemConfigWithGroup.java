package config;

import java.util.Collections;
import java.util.List;

/**
 * The config of a group item: the item configs it groups and its spacing
 * (section.item.SectionComposer.GroupItemBuilder builds a settings.SettingGroup from it).
 */
public final class ItemConfigWithGroup implements ItemConfig {
    private final String type;
    private final List<? extends ItemConfig> items;
    private final int spacing;

    public ItemConfigWithGroup(String type, List<? extends ItemConfig> items, int spacing) {
        this.type = type;
        this.items = items == null ? Collections.<ItemConfig>emptyList() : items;
        this.spacing = spacing;
    }

    @Override
    public String getType() {
        return type;
    }

    public List<? extends ItemConfig> getItems() {
        return items;
    }

    public int getSpacing() {
        return spacing;
    }
}
