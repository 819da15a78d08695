/*
 * Destination for serialized text: string, number and char-array writes, plus flush and close.
 */
package app.json2;

interface JsonOutput {

    void close();

    void writeString(String str);

    void writeLong(long value);

    void writeInt(int value);

    void writeChars(char[] chars, int length);

    void flush();

}
