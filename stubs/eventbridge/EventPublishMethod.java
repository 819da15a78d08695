// Stand-in for the XBridge SDK's own x.publishEvent method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's event ("eventName", with its "params" object) goes on the app's event
// bus (event.bridge.EventBus), which hands it to every page that subscribed to the name (x.subscribeEvent).
package eventbridge;

import org.json.JSONObject;

import bridge.BridgeParams;
import bridge.BridgeType;
import bridge.event.PublishEventMethod;
import bridge.json.JsonBridgeParams;
import event.bridge.Event;
import event.bridge.EventBus;
import params.PublishEventParams;
import result.EventResult;

public final class EventPublishMethod extends PublishEventMethod {

    @Override
    public void handlePublish(PublishEventParams params, PublishCallback callback, BridgeType type) {
        Object sent = params.getParams().getData().get("params");
        BridgeParams eventParams = new JsonBridgeParams(sent instanceof JSONObject ? (JSONObject) sent : new JSONObject());
        EventBus.post(new Event(params.getEventName(), System.currentTimeMillis(), eventParams));
        callback.onSuccess(new EventResult(), "");
    }
}
