// Stand-in for the download SDK's chunk failure (an outside downloader SDK): writing a downloaded chunk failed.
package exception;

public class ChunkException extends Exception {
    public ChunkException(String message) {
        super(message);
    }
}
