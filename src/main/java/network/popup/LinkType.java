/*
 * Enum giving each popup link kind a fixed integer code, 0 through 3, read through getValue.
 */
package network.popup;

public enum LinkType {
	LINK_TYPE_ENUM_INTERNAL(0),
	LINK_TYPE_ENUM_EXTERNAL(1),
	LINK_TYPE_ENUM_SUB_POPUP(2),
	LINK_TYPE_UPGRADE(3);

	private final int value;

	LinkType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
