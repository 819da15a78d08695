/*
 * Immutable protobuf-mapped pair of longs, start under tag 1 and end under tag 2, used as an
 * Envelope's span. SpanBuilder sets both to 0 by default and stores whatever is set, with no check
 * that start comes before end.
 */
package telemetry.batch;

import proto.ProtoField;

public final class Span
{
	private final long start;

	private final long end;

	Span(long start, long end)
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

	public static SpanBuilder builder()
	{
		return new SpanBuilder();
	}

	public static final class SpanBuilder
	{
		private long start = 0L;

		private long end = 0L;

		SpanBuilder()
		{
		}

		public SpanBuilder setEnd(long end)
		{
			this.end = end;
			return this;
		}

		public SpanBuilder setStart(long start)
		{
			this.start = start;
			return this;
		}

		public Span build()
		{
			return new Span(start, end);
		}
	}

	private static final Span EMPTY = builder().build();
}
