/*
 * Singleton for the dm_camera_safety_for_minors experiment, read as a model whose launch_time and
 * enabled fields are mapped from JSON. The lookup is given defaultModel as its default, and a null
 * result is also replaced by it. Two statics read getModel during class initialization, so the
 * lazy model is resolved at class load, and the launch value and enabled flag stay fixed
 * afterwards. Declaration order matters: defaultModel and the delegate must be initialized before
 * those statics run.
 */
package experiment;

import app.abtest2.AbTestManager;

import app.compat.CompatHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Values of the dm_camera_safety_for_minors experiment.
 */
public final class CameraSafetyExperiment {

    public static final CameraSafetyExperiment INSTANCE = new CameraSafetyExperiment();

    /**
     * Mask 3 sets both default bits, so this model is launchTime 0 and enabled 0.
     */
    public static final CameraSafetyModel defaultModel = new CameraSafetyModel(0, 0, 3, null);
    private static final Lazy modelHolder$delegate = LazyKt.lazy(CameraSafetyModelProvider.INSTANCE);
    /**
     * These statics force the lazy model at class load. Moving them above defaultModel or the
     * delegate would make the provider see null or make getModel dereference a null delegate.
     */
    private static final int launchValue = INSTANCE.getModel().getLaunchTime();
    /**
     * Only enabled equal to 1 turns this on; enabled 2 gives false.
     */
    private static final boolean launchEnabled = INSTANCE.getModel().getEnabled() == 1;

    public static final class CameraSafetyModel {
        /**
         * Gson fills these fields from the JSON keys launch_time and enabled.
         */
        @com.google.gson.annotations.SerializedName("launch_time")
        private final int launchTime;
        @com.google.gson.annotations.SerializedName("enabled")
        private final int enabled;

        public CameraSafetyModel(int i, int i2) {
            this.launchTime = i;
            this.enabled = i2;
        }

        public final int getLaunchTime() {
            return this.launchTime;
        }

        public final int getEnabled() {
            return this.enabled;
        }

        /**
         * Kotlin default-argument bridge: bit 1 of the mask replaces the first value with 0 and
         * bit 2 replaces the second. For example, (5, 7, 2, null) gives launchTime 5 and enabled
         * 0.
         */
        public CameraSafetyModel(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
        }

        public CameraSafetyModel() {
            this(0, 0, 3, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraSafetyModel)) {
                return false;
            }
            CameraSafetyModel other = (CameraSafetyModel) obj;
            // Both fields must match, in keeping with hashCode, which combines the same two
            // fields.
            if (this.launchTime != other.launchTime) {
                return false;
            }
            return this.enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            return (CompatHelper.identityInt(this.launchTime) * 31) + CompatHelper.identityInt(this.enabled);
        }

        @Override
        public String toString() {
            return "CameraSafetyExperimentModel(launchTime=" + this.launchTime + ", enabled=" + this.enabled + ')';
        }
    }

    public final CameraSafetyModel getDefaultModel() {
        return defaultModel;
    }

    static final class CameraSafetyModelProvider extends Lambda<CameraSafetyModel> implements Function0<CameraSafetyModel> {
        public static final CameraSafetyModelProvider INSTANCE = new CameraSafetyModelProvider();

        CameraSafetyModelProvider() {
            super(0);
        }

        @Override
        public final CameraSafetyModel invoke() {
            // The default model is passed to the lookup and also used when the lookup returns
            // null, so the value returned here is never null.
            CameraSafetyModel model = (CameraSafetyModel)
                    AbTestManager.getInstance().getModelValue(true, "dm_camera_safety_for_minors", 31744, CameraSafetyModel.class, CameraSafetyExperiment.defaultModel);
            if (model == null) {
                model = CameraSafetyExperiment.INSTANCE.getDefaultModel();
            }
            Intrinsics.checkNotNullExpressionValue(model, "ABManager.getInstance()\n…riment::class.java) ?: V0");
            return model;
        }
    }

    public final CameraSafetyModel getModel() {
        return (CameraSafetyModel) modelHolder$delegate.getValue();
    }

    public final int getLaunchValue() {
        return launchValue;
    }

    public final boolean isLaunchEnabled() {
        return launchEnabled;
    }

    private CameraSafetyExperiment() {
    }

}
