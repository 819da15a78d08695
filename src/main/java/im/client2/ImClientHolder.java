package im.client2;

import com.bytedance.im.core.proto.BusinessID;

public final class ImClientHolder {

	static {
		// Reads the companion so that the interface is initialized
		ImClient.Companion companion = ImClient.companion;
	}

	/**
	 * Returns the ImClient that the registry holds for the given business ID.
	 */
	public static ImClient getImClient(BusinessID bizId) {
		return ImClient.companion.forBusiness(bizId);
	}
}
