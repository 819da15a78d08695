/*
 * Decodes protobuf-style messages into glyph objects: readGlyphList collects repeated glyph
 * fields, readGlyph fills the id, advance, bounds and a raw drawer value, and readRect fills four
 * signed edges. Each method reads tags in a loop until it gets a tag of 0, dispatches on the field
 * number and skips unknown fields by consuming their value. Nested messages are parsed from a
 * separate reader built over the field's value.
 */
package sdui.core;

import com.bytedance.sdui.serializedData.common.operations.Glyph;
import com.bytedance.sdui.serializedData.common.operations.GlyphList;
import com.bytedance.sdui.serializedData.common.operations.IRect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import proto.ProtoReader2;
import proto.WireType;

public class GlyphParser {
    public static Glyph readGlyph(ProtoReader2 reader) throws IOException {
        Glyph glyph = new Glyph();

        int tag = -1;
        while (tag != 0) {
            tag = reader.readTag();
            // Field number 0 does nothing here; the loop ends once readTag has returned 0.
            switch (WireType.getFieldNumber(tag)) {
                case 0:
                    break;
                case 1:
                    glyph.setGlyphId(reader.readInt());
                    break;
                case 2:
                    glyph.setAdvance(reader.readInt());
                    break;
                case 3:
                    // Bounds arrives as a nested message, so readRect parses it from a separate
                    // reader built over this field's value.
                    glyph.setBounds(readRect(reader.readValue().toReader()));

                    break;
                case 4:
                    // The drawer value is stored undecoded.
                    glyph.setDrawer(reader.readValue());
                    break;
                default:
                    // skip unknown field
                    reader.readValue();
            }
        }
        return glyph;
    }

    public static IRect readRect(ProtoReader2 reader) throws IOException {
        IRect rect = new IRect();
        int tag = -1;
        while (tag != 0) {
            tag = reader.readTag();
            switch (WireType.getFieldNumber(tag)) {
                case 0:
                    break;
                case 1:
                    // Edges use readSignedInt, unlike the glyph's id and advance, so they can hold
                    // negative offsets.
                    rect.setLeft(reader.readSignedInt());
                    break;
                case 2:
                    rect.setTop(reader.readSignedInt());
                    break;
                case 3:
                    rect.setRight(reader.readSignedInt());
                    break;
                case 4:
                    rect.setBottom(reader.readSignedInt());
                    break;
                default:
                    // skip unknown field
                    reader.readValue();
            }
        }
        return rect;

    }

    public static GlyphList readGlyphList(ProtoReader2 reader) throws IOException {

        GlyphList glyphList = new GlyphList();

        // Stays null when no field 1 appears, so an empty message yields a list object with null
        // glyphs, not an empty list.
        List<Glyph> glyphs = null;
        int tag = -1;
        while (tag != 0) {
            tag = reader.readTag();
            switch (WireType.getFieldNumber(tag)) {
                case 0:
                    break;
                case 1:
                    if (glyphs == null) {
                        glyphs = new ArrayList<>();
                    }
                    glyphs.add(readGlyph(reader.readValue().toReader()));
                    break;
                default:
                    // skip unknown field
                    reader.readValue();
            }
        }
        glyphList.setGlyphs(glyphs);
        return glyphList;
    }
}
