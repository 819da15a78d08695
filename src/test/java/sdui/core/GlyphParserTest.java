/*
 * Round-trips a GlyphList. It is written with the list's own writeTo and read back by
 * GlyphParser.readGlyphList through a ProtoReader2 over the same bytes. The first glyph sets every
 * field, including negative bounds and a drawer whose last byte is 0xFF. The second glyph sets
 * only its id and advance, so the test also checks that unset bounds and drawer come back as null,
 * not as empty values.
 */
package sdui.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdui.serializedData.common.operations.Glyph;
import com.bytedance.sdui.serializedData.common.operations.GlyphList;
import com.bytedance.sdui.serializedData.common.operations.IRect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

import encoding.BinaryData;
import proto.ProtoReader2;

/** A glyph list the SDUI writers encode is read back whole by GlyphParser (the font cache's reader). */
public class GlyphParserTest {

    @Test
    public void readsBackWhatTheWritersEncode() throws Exception {
        IRect bounds = new IRect();
        // Negative left and top check that signed values survive the round trip.
        bounds.setLeft(-3);
        bounds.setTop(-12);
        bounds.setRight(9);
        bounds.setBottom(2);
        Glyph first = new Glyph();
        first.setGlyphId(300);
        first.setAdvance(14);
        first.setBounds(bounds);
        // (byte) 0xFF is -1 in Java; the byte-array check below confirms the drawer bytes come
        // back unchanged.
        first.setDrawer(new BinaryData(new byte[] {1, 2, (byte) 0xFF}));
        Glyph second = new Glyph();
        second.setGlyphId(7);
        second.setAdvance(5);
        GlyphList list = new GlyphList();
        list.setGlyphs(Arrays.asList(first, second));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        list.writeTo(out);

        // The parser reads from a stream over exactly the bytes writeTo produced.
        GlyphList read = GlyphParser.readGlyphList(ProtoReader2.fromStream(new ByteArrayInputStream(out.toByteArray())));

        assertEquals(2, read.getGlyphs().size());
        Glyph a = read.getGlyphs().get(0);
        assertEquals(300, a.getGlyphId());
        assertEquals(14, a.getAdvance());
        assertEquals(-3, a.getBounds().getLeft());
        assertEquals(-12, a.getBounds().getTop());
        assertEquals(9, a.getBounds().getRight());
        assertEquals(2, a.getBounds().getBottom());
        assertArrayEquals(new byte[] {1, 2, (byte) 0xFF}, a.getDrawer().toByteArray());
        Glyph b = read.getGlyphs().get(1);
        assertEquals(7, b.getGlyphId());
        // The second glyph never set bounds or a drawer, so both must stay null after parsing.
        assertNull(b.getBounds());
        assertNull(b.getDrawer());
    }
}
