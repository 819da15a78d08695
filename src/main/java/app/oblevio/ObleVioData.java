/*
 * Immutable pair of the latest PageEvent and the PageData it left behind, with value equality over
 * both fields so a store can tell when its state changed.
 */
package app.oblevio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObleVioData {

	public static final Companion Companion = new Companion(null);
	/**
	 * One shared starting value: a Refresh ResetEvent with no from, and PageData built through its
	 * defaulted constructor; getEmpty and the companion both return this same instance.
	 */
	private static final ObleVioData EMPTY = new ObleVioData(new PageEvent.ResetEvent(FetchType.Refresh, null, 2, null), new PageData(null, null, 3, null));
	private final PageEvent event;
	private final PageData state;

	public ObleVioData(PageEvent event, PageData state) {
		Intrinsics.checkNotNullParameter(event, "event");
		Intrinsics.checkNotNullParameter(state, "state");
		this.event = event;
		this.state = state;
	}

	public static final ObleVioData getEmpty() {
		return EMPTY;
	}

	public final PageData getState() {
		return state;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ObleVioData)) return false;
		ObleVioData obleVioData = (ObleVioData) obj;
		if (!Intrinsics.areEqual(event, obleVioData.event)) return false;
		return Intrinsics.areEqual(state, obleVioData.state);
	}

	@Override
	public int hashCode() {
		// Combines the two hashes with the multiplier 31, matching equals field for field.
		return event.hashCode() * 31 + state.hashCode();
	}

	@Override
	public String toString() {
		return "ObleVioData(event=" + event + ", state=" + state + ")";
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}

		public final ObleVioData getEmpty() {
			return ObleVioData.getEmpty();
		}
	}

}
