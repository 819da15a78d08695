package app.popup;

import chain.BaseChainNode;

import hybrid.runtime.ContainerHost;

/**
 * A chain node whose content must bind to a ContainerHost. release falls through to the
 * ProviderResponseContent default.
 */
public abstract class SparkPageBase extends BaseChainNode<SparkPageBase> implements ProviderResponseContent {
    @Override
    public abstract void bindData(ContainerHost containerHost);

    @Override // popup.ProviderResponseContent
    public void release() {
        ProviderResponseContent.ProviderResponseContentDefaults.release(this);
    }
}
