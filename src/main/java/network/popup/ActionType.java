/*
 * Enum mapping each popup action kind to a fixed integer code, read through getValue.
 */
package network.popup;

public enum ActionType {
	ACTION_TYPE_ENUM_CALLBACK(0),
	ACTION_TYPE_ENUM_UPDATE_CONSENT(1);

	private final int value;

	ActionType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
