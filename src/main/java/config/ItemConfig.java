package config;

/** The config of one item of a section, from which a section.item.ItemBuilder builds the item. */
public interface ItemConfig {
}
