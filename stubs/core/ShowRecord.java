// Stand-in for the push SDK's ShowRecord (outside SDK): the record of one shown push message that
// the SDK's show cache keeps (sender, rule id, device, the raw body).
package core;

public class ShowRecord {
    public final int sender;
    public final long ruleId64;
    public final String deviceId;
    public long clickTime;
    public boolean clicked;
    public boolean reported;
    public final String body;
    public PushBody pushBody;

    public ShowRecord(int sender, long ruleId64, String deviceId, long clickTime, boolean clicked, boolean reported, String body) {
        this.sender = sender;
        this.ruleId64 = ruleId64;
        this.deviceId = deviceId;
        this.clickTime = clickTime;
        this.clicked = clicked;
        this.reported = reported;
        this.body = body;
    }

    public void attach(PushBody pushBody) {
        this.pushBody = pushBody;
    }
}
