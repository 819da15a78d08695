/*
 * Singleton collapsed sheet state used when the owner's secondary button dismisses the sheet.
 */
package im.selvirio;

import sheet.SheetState;

final class SettingsSheetAction extends SheetState.CollapsedState {
    public static final SettingsSheetAction instance = new SettingsSheetAction();
    private SettingsSheetAction() {}
}
