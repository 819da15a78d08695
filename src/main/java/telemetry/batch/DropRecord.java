/*
 * Immutable protobuf-mapped record of one dropped item: a timestamp under tag 1 and a DropReason
 * under tag 3. DropRecordBuilder starts at timestamp 0 and REASON_UNKNOWN, whose code is 0, so
 * unset fields hold the zero value.
 */
package telemetry.batch;

import proto.ProtoField;
import com.squareup.wire.WireEnum;

public final class DropRecord
{
	private final long timestamp;

	private final DropReason reason;

	DropRecord(long timestamp, DropReason reason)
	{
		this.timestamp = timestamp;
		this.reason = reason;
	}

	@ProtoField(tag = 1)
	public long getTimestamp()
	{
		return this.timestamp;
	}

	@ProtoField(tag = 3)
	public DropReason getReason()
	{
		return this.reason;
	}

	public static DropRecordBuilder builder()
	{
		return new DropRecordBuilder();
	}

	public static final class DropRecordBuilder
	{
		private long timestamp = 0L;

		private DropReason reason = DropReason.REASON_UNKNOWN;

		DropRecordBuilder()
		{
		}

		public DropRecordBuilder setTimestamp(long timestamp)
		{
			this.timestamp = timestamp;
			return this;
		}

		public DropRecordBuilder setReason(DropReason reason)
		{
			this.reason = reason;
			return this;
		}

		public DropRecord build()
		{
			return new DropRecord(timestamp, reason);
		}
	}

	/**
	 * getValue returns the integer written on the wire for each reason, running from 0 for
	 * REASON_UNKNOWN to 6 for SERVER_ERROR. Changing a code changes what is encoded for that
	 * reason, so the codes must stay unique.
	 */
	public enum DropReason implements WireEnum
	{
		REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3),
		MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

		private final int code;

		private DropReason(int code)
		{
			this.code = code;
		}

		@Override
		public int getValue()
		{
			return code;
		}
	}

	private static final DropRecord EMPTY = builder().build();
}
