// Stand-in for the sync SDK's control-command handler: a handler says which command it takes (accepts)
// and is handed that command's header and topics (handle). No sync server sends commands here.
package sync.handler;

import java.util.List;

import sync.model.CommandHeader;
import sync.model.Topic;

public interface CmdHandler<T> {
    void handle(CommandHeader header, List<Topic> topics);

    boolean accepts(T cmd);
}
