// Stand-in for the alpha (transparent) video player view of the animated-emoji engine (an outside
// video engine): it takes the videos to play and tells its listener they started and ended at once;
// it draws nothing.
package com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.animatedemoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import im.chat.alphavideo.AlphaVideoListener;
import im.chat.alphavideo.EventWrapper;

public class AlphaVideoView extends FrameLayout {
    private AlphaVideoListener listener;

    public AlphaVideoView(Context context) {
        super(context);
    }

    public AlphaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare(Context context, LifecycleOwner owner, AlphaVideoListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    public void start() {
    }

    public void play(EventWrapper video) {
        if (listener != null) {
            listener.onProgress(1, 1, new EventWrapper.Detail(video));
        }
    }

    public void stop() {
    }

    public void release() {
        listener = null;
    }
}
