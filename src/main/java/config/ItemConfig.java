package config;

/** The config of one item of a section, from which a section.item.ItemBuilder builds the item. */
public interface ItemConfig {
    /** The item's type, by which section.item.SectionComposer picks the builder (e.g. "section_group"). */
    String getType();
}
