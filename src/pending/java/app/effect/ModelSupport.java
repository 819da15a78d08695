/*
 * Holds one process-wide model-support instance, created by init from an EffectConfig whose
 * SdkConfig is non-null. Later init calls are ignored, and getInstance throws until init has run.
 * Before creating the instance, init passes the SdkConfig to e_2.k unless e_2.m() already returns
 * true. The instance methods throw IllegalStateException while e_2.m() returns false. A static
 * LibraryLoader defaults to the System.loadLibrary implementation and can be replaced through
 * setLoader.
 */
package app.effect;

import com.ss.android.ugc.effectmanager.DownloadableModelSupportResourceFinder;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.ugc.solvivo.algorithm.e_2;

import app.util.Preconditions;

/**
 * 模型管理
 */
public final class ModelSupport {
    private final EffectConfig config;
    private static ModelSupport instance = null;

    static LibraryLoader loader = new LibraryLoader.SystemLibraryLoader();

    private ModelSupport(EffectConfig config) {
        this.config = config;
    }

    /**
     * Synchronized, so concurrent first calls create at most one instance.
     */
    public static synchronized void init(EffectConfig config) {
        if (null == config || null == config.getSdk()) {
            throw new NullPointerException();
        }

        // The first config wins; any config passed to a later call is discarded.
        if (null != instance) {
            //The instance has been initialized, don't need to initialize repeatly.
            return;
        }

        if (!e_2.m()) {
            e_2.k(config.getSdk());
        }

        instance = new ModelSupport(config);
    }

    public static boolean isInitialized() {
        return null != instance;
    }

    public static ModelSupport getInstance() {
        if (null == instance) {
            throw new IllegalStateException("downloadableModelSupport not initialize");
        }

        return instance;
    }

    private DownloadableModelSupportResourceFinder resourceFinder;

    public DownloadableModelSupportResourceFinder getResourceFinder() {
        return obtainResourceFinder();
    }

    /**
     * Creates the finder on first use and then returns the same object for this instance.
     */
    private DownloadableModelSupportResourceFinder obtainResourceFinder(){
        if (!e_2.m()) {
            throw new IllegalStateException("AlgorithmResourceManager hasn't been initialized");
        }
        if (resourceFinder == null) {
            resourceFinder = new DownloadableModelSupportResourceFinder();
        }
        return resourceFinder;
    }

    public boolean hasEffectModel(EffectClient effectClient, Effect effect){
        if(!e_2.m()){
            throw new IllegalStateException("AlgorithmResourceManager hasn't been initialized");
        }
        // EffectClient keeps sdkClient null until its init has run, so a client that was never
        // initialized is rejected here.
        if (effectClient.getSdkClient() == null) {
            throw new IllegalStateException("KNSolviVo is null");
        }
        return e_2.i().l(effectClient.getSdkClient(),effect);
    }

    /**
     * Besides replacing the static field, hands the loader to e_2.g.d; a null loader is passed to
     * Preconditions.checkNotNull first.
     */
    public static void setLoader(LibraryLoader loader) {
        ModelSupport.loader = Preconditions.checkNotNull(loader);

        e_2.g.d(loader);
    }
}
