/*
 * Lazily created singleton for core SDK setup: init registers the Setup.CONFIG environment under
 * the account-sdk-core classifier, then installs a CorePlugin.
 */
package account2;

import coreplugin.CorePlugin;
import env.EnvConfig;
import env.EnvRegistry;
import env.Setup;
import plugin.PluginManager;

/**
 * 初始化account-sdk-core. 此类进行一些初始化工作.
 */
public class AccountSdk {

    private static volatile AccountSdk instance;

    /**
     * Double-checked locking; the volatile field lets other threads see the fully constructed
     * instance.
     */
    public static AccountSdk getInstance() {
        if (instance == null) {
            synchronized (AccountSdk.class) {
                if (instance == null) {
                    instance = new AccountSdk();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化account-sdk-core
     */
    public void init() {
        register("account-sdk-core", Setup.CONFIG);
        PluginManager.install(new CorePlugin());
    }

    /**
     * 注册配置
     */
    public void register(String classifier, EnvConfig global) {
        EnvRegistry.INSTANCE.register(classifier, global);
    }

    private AccountSdk() {
    }
}
