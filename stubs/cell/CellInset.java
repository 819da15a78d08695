// Stand-in for the Tux design kit's cell inset (an outside UI library): how far a table cell's
// content stands from its start and end edges.
package cell;

public enum CellInset {
    PADDING_0(0),
    PADDING_16(16);

    private final int dp;

    CellInset(int dp) {
        this.dp = dp;
    }

    /** The inset in dp. */
    public int getDp() {
        return dp;
    }
}
