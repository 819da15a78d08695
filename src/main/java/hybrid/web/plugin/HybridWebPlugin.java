/*
 * Resolves the web view handler for a hybrid context from the runtime's container registry.
 */
package hybrid.web.plugin;

import bridge2.ControllerProvider;
import bridge2.FullKit;

import hybrid.runtime.HybridEnvironment;

import kitapi.WebViewHandlerProvider;

import kotlin.jvm.internal.Intrinsics;

import spark.HybridContext;

/**
 * 하이브리드 컨텍스트의 컨테이너에 등록된 Controller를 제공합니다.
 */
public class HybridWebPlugin implements WebViewHandlerProvider {
    @Override
    public FullKit getWebViewHandler(HybridContext hybridContext) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        // Looks up the container registered under the context's id as a ControllerProvider; when
        // none is found the method returns null instead of throwing.
        ControllerProvider provider = HybridEnvironment.Companion.getInstance().getContainer(hybridContext.getContainerId(),
                ControllerProvider.class);
        return provider == null ? null : provider.getController();
    }
}
