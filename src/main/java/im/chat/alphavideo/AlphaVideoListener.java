package im.chat.alphavideo;

/** Told of an alpha video's playback: started, ready, and its progress (current of total frames). */
public interface AlphaVideoListener {
    void onStart();

    void onPrepared();

    void onProgress(int current, int total, EventWrapper.Detail detail);
}
