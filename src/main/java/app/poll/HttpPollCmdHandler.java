package app.poll;

import com.bytedance.sync.v2.protocal.Ctrl;
import com.ss.android.ug.bus.ServiceBus;

import java.util.List;

import log.sync.SyncLogger;

import rf2.Intrinsics;

import sync.bus.PollSync;
import sync.handler.CmdHandler;
import sync.model.ConsumerRequestContent;
import sync.model.Topic;

/**
 * Reacts only to the HttpPoll control command by switching HTTP polling on. The header and topics
 * are null-checked but not otherwise read.
 */
public final class HttpPollCmdHandler implements CmdHandler<Ctrl> {
    @Override
    public void handle(ConsumerRequestContent header, List<Topic> topics) {
        Intrinsics.j(header, "header");
        Intrinsics.j(topics, "topics");
        SyncLogger.verbose("received http poll cmd, do http poll");
        ServiceBus.get(PollSync.class).setPollEnabled(true);
    }

    @Override
    public boolean accepts(Ctrl ctrl) {
        Intrinsics.j(ctrl, "obj");
        return ctrl == Ctrl.HttpPoll;
    }
}
