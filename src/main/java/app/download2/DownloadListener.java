package app.download2;

/**
 * 下载监听器，提供下载事件的回调接口。
 */
public abstract class DownloadListener {

    /**
     * 下载失败回调
     */
    public abstract void onFailure(String url, long shortRetryCount,  Exception exception, Integer statCode);

    /**
     * 下载进度回调
     */
    public abstract void onProgress(String url, long bytes);


    /**
     * 重试回调，默认不做处理
     */
    public void onRetry(DownloadKey key, int shortRetryCount) {
    }

    /**
     * 下载成功回调（下载链接与耗时，毫秒），默认不做处理
     */
    public void onSuccess(String url, long duration) {
    }

    /**
     * 按任务键的进度回调（百分比），默认不做处理
     */
    public void onProgress(DownloadKey key, int progress) {
    }

}
