/*
 * Immutable protobuf-mapped message carrying one TimeRange under tag 1, built through
 * ContextInfoBuilder. The range stays null unless setRange is called.
 */
package telemetry.batch;

import proto.ProtoField;

public final class ContextInfo
{
	private final TimeRange range;

	ContextInfo(TimeRange range)
	{
		this.range = range;
	}

	@ProtoField(tag = 1)
	public TimeRange getRange()
	{
		return this.range;
	}

	public static ContextInfoBuilder builder()
	{
		return new ContextInfoBuilder();
	}

	public static final class ContextInfoBuilder
	{
		private TimeRange range = null;

		ContextInfoBuilder()
		{
		}

		public ContextInfoBuilder setRange(TimeRange range)
		{
			this.range = range;
			return this;
		}

		/**
		 * Each call makes a new instance from the builder's current range.
		 */
		public ContextInfo build()
		{
			return new ContextInfo(range);
		}
	}

	private static final ContextInfo EMPTY = builder().build();
}
