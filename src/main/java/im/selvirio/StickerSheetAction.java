/*
 * Singleton collapsed sheet state used when the fallback primary button dismisses the sheet.
 */
package im.selvirio;

import sheet.SheetState;

final class StickerSheetAction extends SheetState.CollapsedState {
    public static final StickerSheetAction instance = new StickerSheetAction();
    private StickerSheetAction() {}
}
