/*
 * Lists three encoding choices, Utf8, Ascii and Base64, with no behavior attached.
 */
package io.buffer;

public enum TextEncoding {
    Utf8,
    Ascii,
    Base64
}
