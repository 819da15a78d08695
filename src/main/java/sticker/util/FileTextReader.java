/*
 * Reads a whole file as UTF-8 text through an Okio buffered source and closes the source whether
 * the read succeeds or fails. Any exception is logged, and the result is then an empty string.
 */
package sticker.util;

import java.io.File;

import im.util.IMLog;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;
import okio.Okio;

public final class FileTextReader {

    public static final FileTextReader INSTANCE = new FileTextReader();

    private FileTextReader(){
    }

    public static final String readFileText(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        String str2 = "FileRWerHelper";
        String str = "";
        try {
            BufferedSource bufferedSource = Okio.buffer(Okio.source(file));
            String string;
            try {
                string = bufferedSource.readUtf8();
            } catch (Throwable th) {
                // Closes the source while keeping the read error as the primary exception, then
                // rethrows it to the outer catch.
                CloseableKt.closeFinally(bufferedSource, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedSource, null);
            return string;
        } catch (Exception e2) {
            IMLog.errorThrowable(str2, e2);
            return str;
        }
    }
}
