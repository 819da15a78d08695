// Stand-in for the effect platform SDK's downloader: fetches a url into a stream sink, returns the length stored.
package download;

public interface EffectDownloader {
    Long download(String url, boolean base, StreamProcessor processor, DownloadListener listener) throws Exception;
}
