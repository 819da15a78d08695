/*
 * Singleton collapsed sheet state used when the owner's primary button dismisses the sheet.
 */
package im.selvirio;

import sheet.SheetState;

final class InviteSheetAction extends SheetState.CollapsedState {
    public static final InviteSheetAction instance = new InviteSheetAction();
    private InviteSheetAction() {}
}
