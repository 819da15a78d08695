package mode;

/** What a preview panel refreshes when its material changes: everything, or only the panel's own parts. */
public enum PreviewPanelMode {
    ALL,
    PREVIEW_PANEL_INTERNAL
}
