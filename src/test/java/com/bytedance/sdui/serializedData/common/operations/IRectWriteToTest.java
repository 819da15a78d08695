/*
 * Checks the exact bytes that IRect.writeTo writes to a stream for left 1, top 300, right 0 and
 * bottom -1. This covers a small, a larger, a zero and a negative side in one message.
 */
package com.bytedance.sdui.serializedData.common.operations;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class IRectWriteToTest {

    @Test
    public void writesEachSideAsAProtobufVarintField() {
        IRect rect = new IRect();
        rect.setLeft(1);
        rect.setTop(300);
        rect.setRight(0);
        rect.setBottom(-1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        rect.writeTo(out);

        // Names the repeated byte so the expected array stays readable.
        byte ff = (byte) 0xFF;
        assertArrayEquals(new byte[] {0x08, 0x01, 0x10, (byte) 0xAC, 0x02, 0x18, 0x00,
                0x20, ff, ff, ff, ff, ff, ff, ff, ff, ff, 0x01}, out.toByteArray());
    }
}
