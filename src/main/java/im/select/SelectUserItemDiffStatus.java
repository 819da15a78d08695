/*
 * An immutable triple of flags, built by SelectUserItem.getChangePayload, that says which
 * displayed fields changed between two rows: selection, keyword and disabled state. It has value
 * semantics, so two payloads with the same three flags are equal and hash alike.
 */
package im.select;

public final class SelectUserItemDiffStatus {
    private final boolean selectedChanged;
    private final boolean keywordChanged;
    private final boolean disabledChanged;

    public SelectUserItemDiffStatus(boolean selectedChanged, boolean keywordChanged, boolean disabledChanged) {
        this.selectedChanged = selectedChanged;
        this.keywordChanged = keywordChanged;
        this.disabledChanged = disabledChanged;
    }

    public final boolean getSelectedChanged() {
        return this.selectedChanged;
    }

    public final boolean getKeywordChanged() {
        return this.keywordChanged;
    }

    public final boolean getDisabledChanged() {
        return this.disabledChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
           return true;
        }
        if (!(other instanceof SelectUserItemDiffStatus)) {
            return false;
        }
        SelectUserItemDiffStatus selectUserItemDiffStatusVar = (SelectUserItemDiffStatus) other;

        if (this.selectedChanged != selectUserItemDiffStatusVar.selectedChanged) {
            return  false;
        }

        if (this.keywordChanged != selectUserItemDiffStatusVar.keywordChanged) {
            return  false;
        }
        return this.disabledChanged == selectUserItemDiffStatusVar.disabledChanged;
    }

    @Override
    public int hashCode() {
        byte selectedChangedByte = this.selectedChanged ? (byte)1 : (byte)0;

        // The byte casts widen to int, so the result equals selected*961 + keyword*31 + disabled.
        // Each of the 8 flag combinations therefore gets a distinct hash from 0 to 993; for
        // example, (true, false, true) gives 962.
        int iHashCode = selectedChangedByte * (byte)31;
        int keywordChangedByte = (iHashCode + (this.keywordChanged ? (byte)1 :  (byte)0)) * (byte)31;
        int disabledChangedByte = (keywordChangedByte + (this.disabledChanged ? (byte)1 :  (byte)0));
        return disabledChangedByte;
    }

    @Override
    public String toString() {
        boolean selectedChanged = this.selectedChanged;
        boolean keywordChanged = this.keywordChanged;
        boolean disabledChanged = this.disabledChanged;
        // The flags are printed with an "is" prefix, which the getter names lack.
        return "SelectUserItemDiffStatus(isSelectedChanged=" + selectedChanged + ", isKeywordChanged=" + keywordChanged + ", isDisabledChanged=" + disabledChanged + ")";
    }
}
