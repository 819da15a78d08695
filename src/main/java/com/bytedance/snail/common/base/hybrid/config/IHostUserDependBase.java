/*
 * Gives access to the host's user dependency through HostHolder, whose getHost runs the
 * ServiceLocator lookup on its first call and returns that same result afterwards.
 */
package com.bytedance.snail.common.base.hybrid.config;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface IHostUserDependBase extends IHostUserDepend {
    IHostUserDependBase.HostHolder INSTANCE = IHostUserDependBase.HostHolder.INSTANCE;

    final class HostHolder {
        static final IHostUserDependBase.HostHolder INSTANCE = new IHostUserDependBase.HostHolder();
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one lookup.
         */
        private static final Lazy<IHostUserDependBase> hostLazy = LazyKt.lazy(HostUserDependFactory.INSTANCE);

        public final IHostUserDependBase getHost() {
            return hostLazy.getValue();
        }

        private HostHolder() {}
    }
}
