/*
 * Listens to one avatar image load and turns its outcome into a state update, a callback and a
 * report. onSubmit stamps the start time. onFinalImageSet or onFailure then updates the shared
 * state and invokes the callback with it. It also sends ImageLoadReporter the elapsed
 * milliseconds, a success flag, and either the image type value or the error message.
 */
package avatar3;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import loader.ImageListener;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Unit;

import almelix.AvatarImageState;
import almelix.AvatarImageType;

import kotlin.jvm.functions.Function1;

import com.facebook.imagepipeline.image.ImageInfo;

import reporting.ImageLoadReporter;

public final class ImageLoadListener implements ImageListener {
    /**
     * Stays 0 if onSubmit never fires, in which case elapsed is the raw clock value.
     */
    private long startTimeMillis;
    /**
     * The instance built by the binder is changed in place and passed to the callback, so the
     * callback sees these updates.
     */
    final AvatarImageState state;
    final Function1<AvatarImageState, Unit> callback;
    final SnailAvatarView componentView;

    /**
     * Release and intermediate results are ignored; only the final success or failure reaches the callback.
     */
    @Override
    public void onRelease(Uri uri, View view) {
    }

    @Override
    public void onIntermediateFailure(Uri uri, Throwable throwable) {
    }

    @Override
    public void onIntermediateSet(Uri uri, ImageInfo info) {
    }

    ImageLoadListener(AvatarImageState avatarImageState, Function1<? super AvatarImageState, Unit> oneArgFunction, SnailAvatarView snailAvatarView) {
        this.state = avatarImageState;
        this.callback = (Function1<AvatarImageState, Unit>) oneArgFunction;
        this.componentView = snailAvatarView;
    }

    @Override
    public void onSubmit(Uri uri) {
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onFinalImageSet(Uri uri, View view, ImageInfo info, Animatable animatable) {
        AvatarImageState avatarImageState = this.state;
        avatarImageState.setAnimatable(animatable);
        // On success, autoplay is switched on and the animatable, which may be null, is stored
        // before the callback runs.
        avatarImageState.setAutoPlay(true);
        Function1<AvatarImageState, Unit> oneArgFunction = this.callback;
        if (oneArgFunction != null) {
            oneArgFunction.invoke(this.state);
        }
        // Example: submit at 1000 ms and the final image at 1250 ms give an elapsed time of 250.
        long elapsed = System.currentTimeMillis() - this.startTimeMillis;
        AvatarImageType imageType = this.state.getImageType();
        ImageLoadReporter.report$default(ImageLoadReporter.INSTANCE, this.componentView, elapsed, true, imageType != null ? imageType.getValue() : null, null, 16, null);
    }

    @Override
    public void onFailure(Uri uri, View view, Throwable throwable) {
        // Only autoplay changes here; any animatable already in the state is left as it was.
        this.state.setAutoPlay(false);
        Function1<AvatarImageState, Unit> oneArgFunction = this.callback;
        if (oneArgFunction != null) {
            oneArgFunction.invoke(this.state);
        }
        // The reported message is null when throwable is null.
        ImageLoadReporter.report$default(ImageLoadReporter.INSTANCE, this.componentView, System.currentTimeMillis() - this.startTimeMillis, false, null, (throwable == null ? null : throwable.getMessage()), 8, null);
    }
}
