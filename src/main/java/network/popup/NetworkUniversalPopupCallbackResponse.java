/*
 * Reply to a popup callback, holding a status code, an optional status message and a log section
 * with an impression id. Equality and hashing cover all three fields, and only the status code has
 * a getter.
 */
package network.popup;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NetworkUniversalPopupCallbackResponse implements Serializable {
	@SerializedName("status_code")
	private final int statusCode;

	@SerializedName("status_msg")
	private final String statusMsg;

	@SerializedName("log_pb")
	private final NetworkUniversalPopupLogResponse logPb;

	/**
	 * Mask 7 sets all three bits: status code 0, an empty message, and a new log section with an
	 * empty id.
	 */
	public NetworkUniversalPopupCallbackResponse() {
		this(0, null, null, 7, null);
	}

	/**
	 * Only logPb is checked, and a null there is reported under the parameter name "log";
	 * statusMsg may be null.
	 */
	public NetworkUniversalPopupCallbackResponse(int statusCode, String statusMsg, NetworkUniversalPopupLogResponse logPb) {
		Intrinsics.checkNotNullParameter(logPb, "log");
		this.statusCode = statusCode;
		this.statusMsg = statusMsg;
		this.logPb = logPb;
	}

	public NetworkUniversalPopupCallbackResponse(int i, String str, NetworkUniversalPopupLogResponse networkUniversalPopupLogResponse, int i2, DefaultConstructorMarker defaultConstructorMarker) {
		// A default is used only where its mask bit is set. For example, mask 2 keeps the passed
		// code and log but sets the message to "".
		this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? new NetworkUniversalPopupLogResponse(null, 1, null) : networkUniversalPopupLogResponse);
	}

	public final int getStatusCode() {
		return this.statusCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupCallbackResponse)) {
			return false;
		}
		NetworkUniversalPopupCallbackResponse networkUniversalPopupCallbackResponse = (NetworkUniversalPopupCallbackResponse) obj;
		if (this.statusCode != networkUniversalPopupCallbackResponse.statusCode) {
			return false;
		}
		if (!Intrinsics.areEqual(this.statusMsg, networkUniversalPopupCallbackResponse.statusMsg)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.logPb, networkUniversalPopupCallbackResponse.logPb)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null message adds 0; logPb is dereferenced directly, relying on the constructor check.
		return (((CompatHelper.identityInt(this.statusCode) * 31) + (this.statusMsg == null ? 0 : this.statusMsg.hashCode())) * 31) + this.logPb.hashCode();
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupCallbackResponse(status_code=" + this.statusCode + ", status_msg=" + this.statusMsg + ", log=" + this.logPb + ")";
	}
}
