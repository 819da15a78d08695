/*
 * Value object naming a font file; it is compared, hashed and printed by that name alone, and the
 * name may be null, which is what the no-argument constructor gives.
 */
package editor.sticker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontData {
    private final String fontFileName;

    public FontData(String fontFileName) {
        this.fontFileName = fontFileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontData)) {
            return false;
        }
        FontData fontData = (FontData) obj;
        if (Intrinsics.areEqual(this.fontFileName, fontData.fontFileName)) {
            return true;
        }
        return false;
    }

    public final String getFontFileName() {
        return this.fontFileName;
    }

    @Override
    public int hashCode() {
        String name = this.fontFileName;
        // A null name hashes to 0, which fits equals treating two null names as equal.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return "FontData(fontFileName=" + this.fontFileName + ')';
    }

    public FontData() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of the mask ignores the given name and uses null, so FontData() and FontData(null)
     * build equal objects.
     */
    public FontData(String fontFileName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : fontFileName);
    }
}
