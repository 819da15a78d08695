// Stand-in for the effect platform SDK's download stream sink: stores a downloaded stream, returns where.
package download;

import app.exception.EmptyMessageException;
import app.exception.ReasonException;

import io.buffer.BufferException;
import io.buffer.InputStreamSource;

import java.io.IOException;

public interface StreamProcessor {
    String process(InputStreamSource source, long length, DownloadListener listener)
            throws IOException, BufferException, EmptyMessageException, ReasonException;
}
