package res;

/**
 * The sheet heights a sheet's computeSheetHeight gives besides a pixel height: the full screen
 * height, or as high as the content.
 */
public final class SheetHeights {
    public static final int full = -1;
    public static final int wrap = -2;

    private SheetHeights() {
    }
}
