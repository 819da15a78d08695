/*
 * Handles sync control commands of the HttpPoll kind: accepts picks them out, and handle logs the
 * command and switches polling on in the PollSync service taken from ServiceBus, using the header
 * and topics only for null checks.
 */
package app.poll;

import com.bytedance.sync.v2.protocal.Ctrl;
import com.ss.android.ug.bus.ServiceBus;

import java.util.List;

import log.sync.SyncLogger;

import kotlin.jvm.internal.Intrinsics;

import sync.bus.PollSync;
import sync.handler.CmdHandler;
import sync.model.CommandHeader;
import sync.model.Topic;

public final class HttpPollCmdHandler implements CmdHandler<Ctrl> {
    @Override
    public void handle(CommandHeader header, List<Topic> topics) {
        Intrinsics.checkParameterIsNotNull(header, "header");
        Intrinsics.checkParameterIsNotNull(topics, "topics");
        SyncLogger.verbose("received http poll cmd, do http poll");
        ServiceBus.getService(PollSync.class).setPollEnabled(true);
    }

    @Override
    public boolean accepts(Ctrl ctrl) {
        Intrinsics.checkParameterIsNotNull(ctrl, "obj");
        // True for HttpPoll alone; every other Ctrl value is declined.
        return ctrl == Ctrl.HttpPoll;
    }
}
