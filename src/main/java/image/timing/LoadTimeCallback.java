package image.timing;

/**
 * Receives the load time once the final image has been set.
 */
public interface LoadTimeCallback {
    /**
     *图片加载消耗的时间
     * @param elapsedMillis 加载耗时，单位毫秒
     */
    void  onElapsed(long elapsedMillis);
}
