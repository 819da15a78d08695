package app.net2;

/**
 * 进度回调接口。
 */
public interface ProgressListener {
    /**
     * @param percent 进度
     * @param bytes   已处理字节数
     */
    public abstract void onProgress(int percent, long bytes);
}
