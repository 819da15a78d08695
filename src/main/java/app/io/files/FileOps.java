/*
 * Static file helpers: one reads a whole stream into a string in a given or default charset, the
 * other deletes a directory tree bottom-up.
 */
package app.io.files;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

class FileOps {

  private static final byte[] gif87aMagic = new byte[]{71, 73, 70, 56, 55, 97};
  private static final byte[] gif89aMagic = new byte[]{71, 73, 70, 56, 57, 97};
  private static final byte[] pngMagic = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};
  private static final byte[] jpegMagic = new byte[]{-1, -40, -1};

  /**
   * Reads in 8192-char chunks and returns null on any exception after printing it. A null, empty
   * or blank encoding such as "  " uses the platform default charset, while an unknown charset
   * name fails and returns null.
   */
  public static String readToString(InputStream stream, String encoding) {
    StringWriter writer = new StringWriter();
    InputStreamReader reader = null;
    try {
      if (TextUtils.isEmpty(encoding) || "".equals(encoding.trim())) {
        reader = new InputStreamReader(stream);
      } else {
        reader = new InputStreamReader(stream, encoding);
      }
      char[] buffer = new char[1024 * 8];
      int read;
      while (-1 != (read = reader.read(buffer))) {
        writer.write(buffer, 0, read);
      }
      return writer.toString();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Closing the reader also closes the stream; the stream is closed directly only when the
      // reader was never built, as with an unknown encoding.
      try {
        if (reader != null) {
          reader.close();
        } else if (stream != null) {
          stream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Recursively deletes a directory together with all files and directories under it.
   * A path that is not an existing directory is left as it is.
   *
   * @param filePath path of the root directory
   */
  public static void deleteRecursively(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      return;
    }
    File rootFile = new File(filePath);
    if (!rootFile.exists()) {
      return;
    }
    if (rootFile.isDirectory()) {
      File[] files = rootFile.listFiles();
      // A null listing, as when the directory cannot be read, returns without deleting anything.
      if (files == null) {
        return;
      }
      for (File file : files) {
        if (file.isDirectory()) {
          deleteRecursively(file.getPath());
        } else {
          file.delete();
        }
      }
      // Children go first because a directory must be empty to be deleted; failed deletes are not
      // reported.
      rootFile.delete();
    }
  }

}
