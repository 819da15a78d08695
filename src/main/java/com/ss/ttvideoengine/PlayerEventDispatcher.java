/*
 * Fans out each player callback to up to three kinds of receiver: one primary listener, one
 * delegate, and any number of added listeners. Because the class is itself a PlayerListener, the
 * player can hold it as its only listener. Each callback runs in a fixed order: primary first,
 * then delegate, then the added listeners in registration order. The primary listener gets only
 * part of the callbacks, while the delegate and the added listeners get all of them. The setters
 * and add/remove can be called in any order, and a null primary or delegate is just skipped.
 */
package com.ss.ttvideoengine;

import android.view.Surface;
import com.ss.texturerender.TextureRenderer;
import videomodel.VideoInfo;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class PlayerEventDispatcher implements PlayerListener {

    /**
     * Called for every callback and is the only receiver whose onRenderFrame result is passed back
     * to the caller.
     */
    private PlayerListener delegate;

    /**
     * Always notified first, but only for 15 of the 27 callbacks; onStop, onSizeChanged,
     * onProgress, onBufferChanged, onLoop, onSourceChanged, onError, onInfo, onVolumeChanged,
     * onOptionChanged, onTimedEvent and onStatusChanged skip it.
     */
    private PrimaryPlayerListener primaryListener;

    /**
     * Copy-on-write, so each loop iterates a snapshot: a listener added or removed during dispatch
     * causes no ConcurrentModificationException and only takes effect from the next event.
     */
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Replaces any earlier primary listener; null stops primary notifications.
     */
    public void setPrimaryListener(PrimaryPlayerListener listener) {
        primaryListener = listener;
    }

    /**
     * Replaces any earlier delegate; passing null turns delegate notifications off.
     */
    public void setDelegate(PlayerListener listener) {
        delegate = listener;
    }

    public void addListener(PlayerListener listener) {
        // Registering the same listener twice is ignored, so it gets each event once, and null is
        // dropped so the loops never hit a null element.
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void removeListener(PlayerListener listener) {
        // Unknown or null listeners are a no-op; an event already being dispatched still reaches a
        // listener removed mid-loop, because that loop works on a snapshot.
        listeners.remove(listener);
    }

    @Override
    public void onPrepared(Player engine, int retry) {
        // Order matters: if the primary listener throws, the delegate and every added listener
        // miss this event, since nothing here catches exceptions.
        if (primaryListener != null) primaryListener.onPrepared(engine, retry);
        if (delegate != null) delegate.onPrepared(engine, retry);
        for (PlayerListener l : listeners) {
            l.onPrepared(engine, retry);
        }
    }

    @Override
    public void onCompletion(Player engine, int retry) {
        if (primaryListener != null) primaryListener.onCompletion(engine, retry);
        if (delegate != null) delegate.onCompletion(engine, retry);
        for (PlayerListener l : listeners) {
            l.onCompletion(engine, retry);
        }
    }

    @Override
    public void onBufferUpdate(Player engine, int buffer, int netSpeed) {
        if (primaryListener != null) primaryListener.onBufferUpdate(engine, buffer, netSpeed);
        if (delegate != null) delegate.onBufferUpdate(engine, buffer, netSpeed);
        for (PlayerListener l : listeners) {
            l.onBufferUpdate(engine, buffer, netSpeed);
        }
    }

    @Override
    public void onSeekComplete(Player engine, int retry) {
        if (primaryListener != null) primaryListener.onSeekComplete(engine, retry);
        if (delegate != null) delegate.onSeekComplete(engine, retry);
        for (PlayerListener l : listeners) {
            l.onSeekComplete(engine, retry);
        }
    }

    @Override
    public void onStart(Player engine) {
        if (primaryListener != null) primaryListener.onStart(engine);
        if (delegate != null) delegate.onStart(engine);
        for (PlayerListener l : listeners) {
            l.onStart(engine);
        }
    }

    @Override
    public void onPause(Player engine) {
        if (primaryListener != null) primaryListener.onPause(engine);
        if (delegate != null) delegate.onPause(engine);
        for (PlayerListener l : listeners) {
            l.onPause(engine);
        }
    }

    @Override
    public void onResume(Player engine) {
        if (primaryListener != null) primaryListener.onResume(engine);
        if (delegate != null) delegate.onResume(engine);
        for (PlayerListener l : listeners) {
            l.onResume(engine);
        }
    }

    @Override
    public void onStop(Player engine) {
        // The primary listener is not told about stops, only the delegate and the added listeners.
        if (delegate != null) delegate.onStop(engine);
        for (PlayerListener l : listeners) {
            l.onStop(engine);
        }
    }

    @Override
    public void onRenderStart(Player engine, int retry) {
        if (primaryListener != null) primaryListener.onRenderStart(engine, retry);
        if (delegate != null) delegate.onRenderStart(engine, retry);
        for (PlayerListener l : listeners) {
            l.onRenderStart(engine, retry);
        }
    }

    @Override
    public void onRelease(Player engine) {
        if (primaryListener != null) primaryListener.onRelease(engine);
        if (delegate != null) delegate.onRelease(engine);
        for (PlayerListener l : listeners) {
            l.onRelease(engine);
        }
    }

    @Override
    public void onVideoInfo(VideoInfo videoInfo) {
        if (primaryListener != null) primaryListener.onVideoInfo(videoInfo);
        if (delegate != null) delegate.onVideoInfo(videoInfo);
        for (PlayerListener l : listeners) {
            l.onVideoInfo(videoInfo);
        }
    }

    @Override
    public void onSpeedChanged(int speed) {
        if (primaryListener != null) primaryListener.onSpeedChanged(speed);
        if (delegate != null) delegate.onSpeedChanged(speed);
        for (PlayerListener l : listeners) {
            l.onSpeedChanged(speed);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Size changes go only to the delegate and the added listeners, as do progress, buffer,
        // loop and source events below.
        if (delegate != null) delegate.onSizeChanged(width, height);
        for (PlayerListener l : listeners) {
            l.onSizeChanged(width, height);
        }
    }

    @Override
    public void onProgress(int position, int duration) {
        if (delegate != null) delegate.onProgress(position, duration);
        for (PlayerListener l : listeners) {
            l.onProgress(position, duration);
        }
    }


    @Override
    public void onBufferChanged(int pos, int length, int size) {
        if (delegate != null) delegate.onBufferChanged(pos, length, size);
        for (PlayerListener l : listeners) {
            l.onBufferChanged(pos, length, size);
        }
    }

    @Override
    public void onLoop(int pos) {
        if (delegate != null) delegate.onLoop(pos);
        for (PlayerListener l : listeners) {
            l.onLoop(pos);
        }
    }

    @Override
    public void onSourceChanged(VideoInfo videoInfo, String url) {
        if (delegate != null) delegate.onSourceChanged(videoInfo, url);
        for (PlayerListener l : listeners) {
            l.onSourceChanged(videoInfo, url);
        }
    }

    @Override
    public void onError(PlayerErrorInfo error, int retry) {
        // Errors skip the primary listener; if the delegate throws here, the added listeners never
        // see the error.
        if (delegate != null) delegate.onError(error, retry);
        for (PlayerListener l : listeners) {
            l.onError(error, retry);
        }
    }

    @Override
    public void onInfo(int what, Map t) {
        // The same map instance goes to every receiver, so a change made by an earlier receiver is
        // visible to later ones.
        if (delegate != null) delegate.onInfo(what, t);
        for (PlayerListener l : listeners) {
            l.onInfo(what, t);
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        if (delegate != null) delegate.onVolumeChanged(volume);
        for (PlayerListener l : listeners) {
            l.onVolumeChanged(volume);
        }
    }

    @Override
    public void onOptionChanged(Map t) {
        if (delegate != null) delegate.onOptionChanged(t);
        for (PlayerListener l : listeners) {
            l.onOptionChanged(t);
        }
    }

    @Override
    public void onTimedEvent(Player player, int type, long pos, long posUs, Map<Integer, String> event) {
        // The event map is shared the same way across receivers; the primary listener is not
        // notified.
        if (delegate != null) delegate.onTimedEvent(player, type, pos, posUs, event);
        for (PlayerListener l : listeners) {
            l.onTimedEvent(player, type, pos, posUs, event);
        }
    }

    @Override
    public void onFirstFrame(Player engine) {
        // The primary listener is notified again for the first frame, end and load events.
        if (primaryListener != null) primaryListener.onFirstFrame(engine);
        if (delegate != null) delegate.onFirstFrame(engine);
        for (PlayerListener l : listeners) {
            l.onFirstFrame(engine);
        }
    }

    @Override
    public void onEnd(Player engine) {
        if (primaryListener != null) primaryListener.onEnd(engine);
        if (delegate != null) delegate.onEnd(engine);
        for (PlayerListener l : listeners) {
            l.onEnd(engine);
        }
    }

    @Override
    public void onLoad(Player engine) {
        if (primaryListener != null) primaryListener.onLoad(engine);
        if (delegate != null) delegate.onLoad(engine);
        for (PlayerListener l : listeners) {
            l.onLoad(engine);
        }
    }

    @Override
    public int onRenderFrame(Player engine, TextureRenderer renderer, Surface surface) {
        // Only the delegate's result is returned; the extra listeners are not notified.
        if (primaryListener != null) primaryListener.onRenderFrame(engine, renderer, surface);
        // Stays 0 when no delegate is set, so with only a primary listener the caller still gets
        // 0.
        int ret = 0;
        if (delegate != null) {
            ret = delegate.onRenderFrame(engine, renderer, surface);
        }
        return ret;
    }

    @Override
    public void onStatusChanged(Player player, int status) {
        // Status changes reach only the delegate and the added listeners.
        if (delegate != null) delegate.onStatusChanged(player, status);
        for (PlayerListener l : listeners) {
            l.onStatusChanged(player, status);
        }
    }

}
