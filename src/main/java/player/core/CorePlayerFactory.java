/*
 * Creates a new MusicPlayerFacade on each invoke. PlaybackController passes its single instance to
 * a lazy holder, so the core player is built only when a call first needs it.
 */
package player.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import music.player.MusicPlayerFacade;

final class CorePlayerFactory extends Lambda<MusicPlayerFacade> implements Function0<MusicPlayerFacade> {

    public static final CorePlayerFactory INSTANCE = new CorePlayerFactory();

    CorePlayerFactory() {
        super(0);
    }

    @Override
    public final MusicPlayerFacade invoke() {
        return new MusicPlayerFacade();
    }
}
