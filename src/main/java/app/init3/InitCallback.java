package app.init3;

/**
 * 「sdk 全局初始化」各阶段的回调。
 *
 * @see SdkInitializer
 */
public interface InitCallback {
    /**
     * Callback on preinit initialization
     * 启动阶段。
     *
     * @param config init configuration.
     */
    void onPreInit(InitConfig config);

    /**
     * Callback on start initialization
     * 任务开始阶段
     *
     * @param config init configuration
     */
    void onStart(InitConfig config);

    /**
     * Callback on finish
     * 结束任务
     *
     */
    void onFinish();

    /**
     * Callback on initialization
     *
     * @param config init configuration
     */
    void onInit(InitConfig config);
}
