/*
 * Singleton wrapper that rejects null arguments with Kotlin null checks and then delegates to
 * FileOps; readText can still return null when reading fails.
 */
package app.io.files;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtils {
  public static final FileUtils INSTANCE = new FileUtils();

  public final void deleteRecursively(String filePath) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    FileOps.deleteRecursively(filePath);
  }

  public final String readText(InputStream in, String encoding) {
    Intrinsics.checkNotNullParameter(in, "in");
    Intrinsics.checkNotNullParameter(encoding, "encoding");
    return FileOps.readToString(in, encoding);
  }

  private FileUtils() {
  }
}
