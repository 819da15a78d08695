package wave;

import java.util.ArrayList;
import java.util.List;

/**
 * What a node's work (or the net's start) is handed: its net's pending events (root nodes only), the
 * net's checks (WaveDependsOperator first), the results of the nodes it depends on, and the data
 * dispatched to it.
 */
public final class ArgsInfo {
    private final List<Object> args;

    public ArgsInfo(List<Object> args) {
        this.args = new ArrayList<>(args);
    }

    public final List<Object> getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return "ArgsInfo(args=" + args + ')';
    }
}
