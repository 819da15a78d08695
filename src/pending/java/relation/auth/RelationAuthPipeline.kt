/*
 * Runs an authentication pipeline as a flow. It first emits the current result, then runs each
 * step in order, storing and emitting each step's result and forwarding it to any collector found
 * for the request. A check or request step that does not pass stops the loop early. Afterwards, a
 * copy of the last result with END status is emitted. Two config flags decide which steps run.
 */
package relation.auth

import android.util.Log
import core.AuthPipeline
import core.AuthRequest
import core.AuthResult
import core.AuthStatus
import core.RelationAuthConfig
import step.AuthStep
import steps.ExtraStep
import steps.PostCheckStep
import steps.PreCheckStep
import steps.RelationStep
import panel.AimojiPanelAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RelationAuthPipeline(
    private val config: RelationAuthConfig,
    private var ctx: AuthContext = AuthContext(config),
) :
    AuthPipeline {
    companion object {

    }


    override fun proceed(): Flow<AuthResult> {
        return flow {
            emit(ctx.result)
            val requestAuth = ctx.config.requestAuth
            val steps = createSteps(ctx, requestAuth.request, requestAuth.preCheckContinue, requestAuth.extraContinue)
            for (step in steps) {
                Log.d("RelationAuthPipeline", "proceed: ${step::class.java.name}")
                val result = step.execute(ctx)
                // The context is replaced after every step, so the next step and the final END
                // emission see the latest result.
                ctx = ctx.copy(result = result)
                emit(result)
                // Forwarding happens only when a collector is registered for this request; results
                // are still emitted downstream either way.
                ConsumerRequestParam.findCollector(ctx.config.requestAuth.request)?.emit(
                    AimojiPanelAdapter(
                        result,
                        ctx.config.eventInfo.primary,
                        ctx.config.eventInfo.secondary,
                        ctx.config.params
                    )
                )
                // stop once a check or request step has not passed
                if (result.status == AuthStatus.CHECK && !result.state.passed) {
                    break
                }
                if (result.status == AuthStatus.REQUEST && !result.state.passed) {
                    break
                }
            }
            emit(ctx.result.copy(status = AuthStatus.END))
        }
    }

    private fun createSteps(
        ctx: AuthContext,
        request: AuthRequest,
        preCheckContinue: Boolean,
        extraContinue: Boolean,
    ): List<AuthStep> {
        // With preCheckContinue the steps are PreCheck, Relation and PostCheck, plus Extra when
        // extraContinue is set; otherwise only PreCheck then PostCheck run, and extraContinue is
        // ignored.
        return if (preCheckContinue) {
            mutableListOf(
                PreCheckStep(request).create(),
                RelationStep(ctx, request).create(),
                PostCheckStep(request).create(),
            ).apply {
                if (extraContinue) {
                    add(ExtraStep(request).create())
                }
            }
        } else {
            listOf(
                PreCheckStep(request).create(),
                PostCheckStep(request).create(),
            )
        }
    }
}
