// Stand-in for the BTM page-tracking SDK's show target state (an outside SDK).
package target;

public enum TargetState {
    SHOWING
}
