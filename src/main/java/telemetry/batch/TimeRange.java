/*
 * Immutable protobuf-mapped start and end pair held by ContextInfo, with start under tag 1 and end
 * under tag 2. TimeRangeBuilder starts both at 0, and build takes whatever has been set, whatever
 * the order of the setter calls. No check ties end to start.
 */
package telemetry.batch;

import proto.ProtoField;

public final class TimeRange
{
	private final long start;

	private final long end;

	TimeRange(long start, long end)
	{
		this.start = start;
		this.end = end;
	}

	@ProtoField(tag = 1)
	public long getStart()
	{
		return this.start;
	}

	@ProtoField(tag = 2)
	public long getEnd()
	{
		return this.end;
	}

	public static TimeRangeBuilder builder()
	{
		return new TimeRangeBuilder();
	}

	public static final class TimeRangeBuilder
	{
		private long start = 0L;

		private long end = 0L;

		TimeRangeBuilder()
		{
		}

		public TimeRangeBuilder setStart(long start)
		{
			this.start = start;
			return this;
		}

		public TimeRangeBuilder setEnd(long end)
		{
			this.end = end;
			return this;
		}

		public TimeRange build()
		{
			return new TimeRange(start, end);
		}
	}

	private static final TimeRange EMPTY = builder().build();
}
