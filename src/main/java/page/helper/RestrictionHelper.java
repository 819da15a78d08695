package page.helper;

import page.model.RestrictionConfig;

/** What a restriction means for a setting or option: enabled, visible, with a disclosure. */
public final class RestrictionHelper {
    public static final RestrictionHelper INSTANCE = new RestrictionHelper();

    private RestrictionHelper() {
    }

    public ItemState getItemState(RestrictionConfig config) {
        Integer status = config == null ? null : config.getStatus();
        int value = status == null ? 0 : status;
        return new ItemState(value != 1 && value != 2, value != 2, value == 1);
    }

    public ItemState getOptionState(RestrictionConfig option) {
        return getItemState(option);
    }

    /** A tap on a locked setting explains the restriction, when it has an explanation. */
    public void showItemToast(RestrictionConfig config, ToastHolder toastHolder) {
        if (config != null && config.getToast() != null && toastHolder != null) {
            toastHolder.showToast(config.getToast());
        }
    }

    public void showOptionToast(RestrictionConfig option, ToastHolder toastHolder) {
        showItemToast(option, toastHolder);
    }

    public static final class ItemState {
        private final boolean enabled;
        private final boolean visible;
        private final boolean disclosureEnabled;

        ItemState(boolean enabled, boolean visible, boolean disclosureEnabled) {
            this.enabled = enabled;
            this.visible = visible;
            this.disclosureEnabled = disclosureEnabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isVisible() {
            return visible;
        }

        /** Whether the setting's options can be picked: as long as the setting itself can be changed. */
        public boolean isOptionsEnabled() {
            return enabled;
        }

        public boolean isDisclosureEnabled() {
            return disclosureEnabled;
        }
    }
}
