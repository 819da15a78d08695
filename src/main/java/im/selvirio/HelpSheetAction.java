/*
 * Singleton collapsed sheet state used when a help click dismisses the sheet.
 */
package im.selvirio;

import sheet.SheetState;

final class HelpSheetAction extends SheetState.CollapsedState {
    public static final HelpSheetAction instance = new HelpSheetAction();
    private HelpSheetAction() {}
}
