/*
 * Holds a fixed set of options for showing a scene: whether it can be hidden or swiped, a callback
 * for its result, and a `LaunchConfig` transition. Instances are made only through the nested
 * `Builder`, because the constructor is private. Every field is final, so a built `SceneOptions`
 * never changes.
 */
package scene;

import auth.AuthStatus;

import com.bytedance.scene.Scene;

import launch.LaunchConfig;

public class SceneOptions {
    private final boolean hideable;
    private final boolean swipeable;
    private final ResultCallback resultCallback;
    private final LaunchConfig transition;

    public AuthStatus getSceneRequest() {
        return null;
    }

    public boolean getHideable() {
        return this.hideable;
    }

    public boolean getSwipeable() {
        return this.swipeable;
    }


    public LaunchConfig getTransition() {
        return transition;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }


    /**
     * The `request` argument is accepted here but is not stored in any field.
     */
    private SceneOptions(AuthStatus request, boolean hideable, boolean swipeable,
                         ResultCallback resultCallback, LaunchConfig transition) {
        this.hideable = hideable;
        this.swipeable = swipeable;
        this.resultCallback = resultCallback;
        this.transition = transition;
    }


    /**
     * Each setter returns the builder itself, so calls can be chained before `build()`; a field
     * that is never set reaches the options as false or null.
     */
    public static class Builder {
        private ResultCallback resultCallback;
        private boolean hideable = false;
        private boolean swipeable;
        private LaunchConfig transition;

        public Builder setResultCallback(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
            return this;
        }


        public Builder setSwipeable(boolean swipeable) {
            this.swipeable = swipeable;
            return this;
        }

        public Builder setTransition(LaunchConfig transition) {
            this.transition = transition;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance, so later setter calls do not
         * change options that were already built.
         */
        public SceneOptions build() {
            return new SceneOptions(
                    null,
                    hideable,
                    swipeable,
                    resultCallback,
                    transition);
        }
    }
}
