/*
 * JsonOutput backed by a FileOutputStream. Each write, including numbers and char ranges, is
 * turned into a string whose bytes are written to the file.
 */
package app.json2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class FileJsonOutput implements JsonOutput {
    private final FileOutputStream stream;

    public static FileJsonOutput open(String str) {
        return new FileJsonOutput(str);
    }

    /**
     * If the file cannot be opened, the stream stays null and every later write, flush and close
     * does nothing.
     */
    private FileJsonOutput(String str) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(str));
        } catch (IOException e1) {

        }

        this.stream = outputStream;
    }

    /**
     * Only the first n chars of the array are written.
     */
    public void writeChars(char[] chars, int n) {
        writeString(new String(chars, 0, n));
    }

    public void writeString(String str) {
        if (this.stream != null) {
            try {
                // getBytes() encodes with the platform default charset; an IOException is caught
                // and the write is dropped.
                this.stream.write(str.getBytes());
            } catch (IOException e1) {

            }
        }
    }

    public void writeInt(int num) {
        writeString(Integer.toString(num));
    }

    public void writeLong(long num) {
        writeString(Long.toString(num));
    }

    public void close() {
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e1) {

            }
        }
    }

    public void flush() {
        if (this.stream != null) {
            try {
                this.stream.flush();
            } catch (IOException e1) {

            }
        }
    }
}
