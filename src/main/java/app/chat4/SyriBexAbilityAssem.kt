/*
 * Keeps the dynamic cards in one conversation's message list in step with preserved data. On
 * create it asks the preserve-data service to observe the conversation, passing a callback that
 * returns the list's current messages. It then collects the resulting flow on the main thread and
 * refreshes each visible SyriBexViewHolder whose message uuid is a key in the emitted map. On
 * destroy it clears the preserved data under the same conversation id read from the session state.
 */
package app.chat4

import androidx.lifecycle.lifecycleScope
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import chat.session.SessionState
import com.bytedance.assem.provider.findAbility
import com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard.SyriBexViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.Assem

class SyriBexAbilityAssem: Assem() {

    private val cardViewModel: SessionState by HierarchyDataLazy(isVmLazySync, HierarchyDataRequests.create(this, SessionState::class.java, null))

    /**
     * Null when no MessageListAbility is found; the message callback then supplies an empty list
     * and the refresh loop does nothing.
     */
    private val ability: MessageListAbility? by lazy {
        findAbility(this, MessageListAbility::class.java, null)
    }

    override fun onCreate() {
        super.onCreate()

        val preserveDataFlow = SyriBexPreserveDataService.holder.service.observePreservedData(
            //参数1：获取当前会话ID
            cardViewModel.sessionInfo.conversationId,
            //参数二 获取刷新时最新的数据
            {
                ability?.messages ?: emptyList()
            }
        )

        // Refresh every visible dynamic card whose message has preserved data
        lifecycleScope.launch(Dispatchers.Main){
            preserveDataFlow.collect{ preservedData ->
                ability?.visibleModels?.forEach { viewHolder ->
                    if (viewHolder is SyriBexViewHolder) {
                        // A holder with no message or no uuid is skipped rather than counted as a
                        // match.
                        val msgUuid = viewHolder.getMessage()?.uuid ?: return@forEach
                        if (preservedData.containsKey(msgUuid)) {
                            viewHolder.refreshCard()
                        }

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SyriBexPreserveDataService.holder.service.clearPreservedData(
            cardViewModel.sessionInfo.conversationId
        )
    }
}
