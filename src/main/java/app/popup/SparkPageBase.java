package app.popup;

import chain.BaseChainNode;

import hybrid.runtime.ContainerHost;

/**
 * A chain node whose content must bind to a ContainerHost. release falls through to the
 * SparkPageContent default.
 */
public abstract class SparkPageBase extends BaseChainNode<SparkPageBase> implements SparkPageContent {
    @Override
    public abstract void bindData(ContainerHost containerHost);

    @Override // popup.SparkPageContent
    public void release() {
        SparkPageContent.SparkPageContentDefaults.release(this);
    }
}
