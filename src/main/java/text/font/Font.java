/*
 * Collects the glyph bitmaps of one font, keyed by glyph id, along with its hash and two image
 * values read from its file. Fonts that agree on all three values can be merged, and the sorted
 * glyph ids can be fed into a CRC32.
 */
package text.font;

import android.graphics.Rect;
import android.util.SparseArray;

import com.bytedance.sdui.serializedData.common.operations.Glyph;
import com.bytedance.sdui.serializedData.common.operations.IRect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.zip.CRC32;

import encoding.BinaryData;

public final class Font {
    private final SparseArray<GlyphBitmap> glyphs = new SparseArray<>();
    private final int imageMaxZero;
    private final int imageMinFF;
    private final int hash;

    Font(int imageMaxZero, int imageMinFF, int hash) {
        this.imageMaxZero = imageMaxZero;
        this.imageMinFF = imageMinFF;
        this.hash = hash;
    }

    public int getHash() {
        return hash;
    }

    public void addGlyph(Glyph src) {
        int glyphId = src.getGlyphId();
        int glyphSlot = src.getAdvance();

        IRect srcBounds = src.getBounds();
        // A glyph without bounds or without an image is still recorded, as a null entry, so it
        // counts in getGlyphCount and in the checksum.
        if (srcBounds == null) {
            TextLog.logDebug("no bound for glyph " + glyphId + " in font " + hash);
            glyphs.put(glyphId, null);
            return;
        }

        BinaryData drawer = src.getDrawer();
        if (drawer == null) {
            TextLog.logDebug("no image for glyph " + glyphId + " in font " + hash);
            glyphs.put(glyphId, null);
            return;
        }

        Rect bounds = new Rect(srcBounds.getLeft(), srcBounds.getTop(), srcBounds.getRight(), srcBounds.getBottom());
        byte[] pixels = drawer.toByteArray();
        GlyphBitmap dst = new GlyphBitmap(glyphId, glyphSlot, imageMaxZero, imageMinFF, bounds, pixels);
        glyphs.put(glyphId, dst);
    }

    public int getGlyphCount() {
        return glyphs.size();
    }

    public boolean matches(int imageMaxZero, int imageMinFF, int hash) {
        return this.imageMaxZero == imageMaxZero && this.imageMinFF == imageMinFF && this.hash == hash;
    }

    /**
     * Copies every glyph of rhs into this font, replacing entries with the same id. A font that
     * differs in any of the three values is only logged and is not merged.
     */
    public void mergeFrom(Font rhs) {
        if (!matches(rhs.imageMaxZero, rhs.imageMinFF, rhs.hash)) {
            TextLog.logDebug("merge failed, " + this + " != " + rhs);
            return;
        }

        SparseArray<GlyphBitmap> rhsGlyphs = rhs.glyphs;
        for (int i = 0; i < rhsGlyphs.size(); i++) {
            int glyphId = rhsGlyphs.keyAt(i);
            GlyphBitmap value = rhsGlyphs.get(glyphId);
            glyphs.put(glyphId, value);
        }
    }

    public void updateChecksum(CRC32 crc32) {
        int count = glyphs.size();
        char[] glyphIds = new char[count];
        for (int i = 0; i < count; i++) {
            // Only the low 16 bits of each id are kept, and sorting the resulting chars fixes
            // their order. Example: ids 5 and 2 become the little-endian bytes 02 00 05 00.
            glyphIds[i] = (char) glyphs.keyAt(i);
        }
        Arrays.sort(glyphIds);

        ByteBuffer buffer = ByteBuffer.allocate(count * 2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.asCharBuffer().put(glyphIds);
        crc32.update(buffer.array());
    }

    @Override
    public String toString() {
        return String.format("Font{imageMaxZero=%d, imageMinFF=%d, hash=%08x}", imageMaxZero, imageMinFF, hash);
    }
}
