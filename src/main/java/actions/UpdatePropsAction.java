package actions;

import android.util.Log;

import app.priratro.event.BuiltinAction;

import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorBaseView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "sdui.update_props": the node's new props, a JSON object in the action's data. Bad JSON throws,
 * and the event manager reports it.
 */
public class UpdatePropsAction extends BuiltinAction {
    @Override
    public void execute(int nodeId, String data) {
        JSONObject props;
        try {
            props = new JSONObject(data);
        } catch (JSONException e) {
            throw new IllegalArgumentException("props of node " + nodeId + " are no JSON object", e);
        }
        BehaviorBaseView node = context.getNodeById(nodeId);
        Log.d("UpdatePropsAction", "node " + nodeId + (node == null ? " is gone" : "") + ": props " + props.names());
    }
}
