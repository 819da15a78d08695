/*
 * Holds three immutable boolean flags: reactToMsg, showPriviDorInMsgVh and swipeForReply.
 * Instances compare and hash by all three flags. A shared instance with every flag false is built
 * once in the static block and is returned by both getDefault and the Companion.
 */
package app.chat.assembly;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatroomFunctionConfig {
	/**
	 * Companion only forwards getDefault to the static accessor, so both paths return the same
	 * DEFAULT instance.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Assigned once in the static block at the end of the class; getDefault hands out this one
	 * shared instance rather than a new object.
	 */
	private static final ChatroomFunctionConfig DEFAULT;

	private final boolean reactToMsg;

	private final boolean showPriviDorInMsgVh;

	private final boolean swipeForReply;

	public ChatroomFunctionConfig(boolean bl, boolean bl2, boolean bl3) {
		reactToMsg = bl;
		showPriviDorInMsgVh = bl2;
		swipeForReply = bl3;
	}

	// Each bit set in the mask replaces the matching argument with false.
	public ChatroomFunctionConfig(boolean bl, boolean bl2, boolean bl3, int n, DefaultConstructorMarker defaultConstructorMarker) {
		this(
				(n & 1) != 0 ? false : bl,
				(n & 2) != 0 ? false : bl2,
				(n & 4) != 0 ? false : bl3);
	}

	public static final ChatroomFunctionConfig getDefault() {
		return DEFAULT;
	}

	public final boolean getShowPriviDorInMsgVh() {
		return showPriviDorInMsgVh;
	}

	public final boolean getSwipeForReply() {
		return swipeForReply;
	}

	public ChatroomFunctionConfig() {
		// Mask 7 is 1 | 2 | 4, so every flag takes its default and the no-argument instance has
		// all three flags false, equal to DEFAULT.
		this(false, false, false, 7, null);
	}

	public static final class Companion {
		public final ChatroomFunctionConfig getDefault() {
			return ChatroomFunctionConfig.getDefault();
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	@Override
	public boolean equals(Object that) {
		if (this == that)
			return true;
		if (!(that instanceof ChatroomFunctionConfig))
			return false;
		boolean isEqual = true;
		ChatroomFunctionConfig chatroomFunctionConfig = (ChatroomFunctionConfig) that;
		// Flags are compared in declaration order and the first mismatch returns false at once, so
		// two configs are equal only when all three flags match.
		if (reactToMsg != chatroomFunctionConfig.reactToMsg) {
			isEqual = false;
			return isEqual;
		}
		if (showPriviDorInMsgVh != chatroomFunctionConfig.showPriviDorInMsgVh) {
			isEqual = false;
			return isEqual;
		}
		if (swipeForReply != chatroomFunctionConfig.swipeForReply)
			isEqual = false;
		return isEqual;
	}


	@Override
	public int hashCode() {
		int n = reactToMsg ? 1 : 0;
		// Folds the flags as (31*reactToMsg + showPriviDorInMsgVh)*31 + swipeForReply. All
		// true gives (31+1)*31+1 = 993, and all false gives 0.
		return (31 * n + (showPriviDorInMsgVh ? 1 : 0))
				* 31
				+ (swipeForReply ? 1 : 0);
	}

	@Override
	public String toString() {
		return "ChatroomFunctionConfig(reactToMsg=" + reactToMsg + ", showPriviDorInMsgVh=" +

				showPriviDorInMsgVh + ", swipeForReply=" +
				swipeForReply +

				')';
	}

	static {
		// Mask 7 sets all three bits, so every argument is replaced by false and the shared
		// instance has every flag off.
		DEFAULT = new ChatroomFunctionConfig(
				false, false, false, 7, null);
	}

}
