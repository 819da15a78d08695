// Stand-in for the sync SDK's topic of a control command (type only: no sync server sends one here).
package sync.model;

public final class Topic {
}
