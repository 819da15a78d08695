// Stand-in for the sync SDK's control-command header (type only: no sync server sends one here).
package sync.model;

public final class CommandHeader {
}
