/*
 * Supplies a ViewModel factory for an Assem. Each invoke looks up the assem's FlowEngineHolder
 * through HierarchyDataLazy, using the assem's isVmLazySync flag, and passes the holder's
 * flowEngine to a new ViewModelFactory as its requester.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import androidx.lifecycle.ViewModelProvider
import app.flow.FlowEngineHolder
import assem.vm.HierarchyDataLazy
import assem.vm.HierarchyDataRequests
import store.Assem

internal class ViewModelFactoryProvider(
    private val assem: Assem
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val flowEngineHolder: FlowEngineHolder by HierarchyDataLazy(assem.isVmLazySync, HierarchyDataRequests.create(assem, FlowEngineHolder::class.java, null))
        return ViewModelFactory(flowEngineHolder.flowEngine)
    }
}
