/*
 * Supplies actions for one BusinessID, each running the MessageOperator for bizId. A resend-all
 * action serves app start and websocket reconnect, and a per-message action runs after a send
 * succeeds. Each is offered only if the like-message flag is on when its getter is called. Login,
 * cold start and enter-foreground use the null defaults, so the executor registers nothing for
 * them.
 */
package app.action;

import app.im.config.LikeMessageOptimisation;

import com.bytedance.im.core.internal.utils.RequestReason;
import com.bytedance.im.core.proto.BusinessID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import im.client2.MessageOperator;

import im.monitor.MonitorConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionProviderImpl implements ActionProvider {
    private final BusinessID bizId;
    /**
     * One instance is returned for both app start and reconnect, so the same Action object goes
     * into both lists.
     */
    private final Action resendAllMsgAction;
    private final MessageSentAction sendMessageSuccessAction;

    /**
     * Inner (non-static), so it can reach the enclosing bizId through getBizId.
     */
    final class ResendAllMsgAction extends Lambda implements Function0 {

        public final void resendAllMsg() {
            MessageOperator.instance.get(getBizId(ActionProviderImpl.this)).executeAll(new RequestReason("resend all msg property when enter inbox"), MonitorConfig.INSTANCE.getDefault());
        }

        @Override
        public Object invoke() {
            this.resendAllMsg();
            return Unit.INSTANCE;
        }

        ResendAllMsgAction() {
            // Arity zero, matching Function0.
            super(0);
        }
    }


    final class SendMessageSuccessAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object msgUuid) {
            // A non-String argument makes the cast throw; a null one fails the check in
            // sendMessageSuccess.
            this.sendMessageSuccess((String) msgUuid);
            return Unit.INSTANCE;
        }

        public final void sendMessageSuccess(String msgUuid) {
            Intrinsics.checkNotNullParameter(msgUuid, "msgUuid");
            MessageOperator.instance.get(getBizId(ActionProviderImpl.this)).execute(new RequestReason("send message success action"), msgUuid, MonitorConfig.INSTANCE.getDefault());
        }

        SendMessageSuccessAction() {
            // Arity one, matching Function1 and its single uuid argument.
            super(1);
        }
    }

    public ActionProviderImpl(BusinessID bizId) {
        // Rejects null, so neither action is ever built with a null bizId.
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.bizId = bizId;
        // action创建，根据自己的业务来加自己的操作
        this.resendAllMsgAction = new Action(new ResendAllMsgAction());
        this.sendMessageSuccessAction = new MessageSentAction(new SendMessageSuccessAction());
    }

    @Override
    public Action getLoginAction() {
        return ActionProvider.DefaultActionProvider.defaultLoginAction(this);
    }

    @Override
    public Action getColdStartAction() {
        return ActionProvider.DefaultActionProvider.defaultColdStartAction(this);
    }

    @Override
    public Action getEnterForegroundAction() {
        return ActionProvider.DefaultActionProvider.defaultEnterForegroundAction(this);
    }

    @Override
    public Action getAppStartAction() {
        // Reads the flag on every call, but register calls it once, so a later change of the flag
        // neither adds nor removes the registered action.
        return LikeMessageOptimisation.INSTANCE.isLikeMessageOptEnabled() ? resendAllMsgAction : null;
    }

    @Override
    public Action getWsReconnectAction() {
        return LikeMessageOptimisation.INSTANCE.isLikeMessageOptEnabled() ? resendAllMsgAction : null;
    }


    @Override
    public MessageSentAction getSendMessageSuccessAction() {
        return LikeMessageOptimisation.INSTANCE.isLikeMessageOptEnabled() ? sendMessageSuccessAction : null;
    }

    /**
     * Static accessor the inner classes use to read bizId.
     */
    public static final BusinessID getBizId(ActionProviderImpl $this) {
        return $this.bizId;
    }
}
