/*
 * Named, protobuf-mapped group of DropRecords, with the name under tag 1 and the records under tag
 * 2. RecordGroupBuilder starts with an empty name and an empty list, and setRecords replaces the
 * whole list. build wraps the list read-only, so getRecords cannot be used to add or remove
 * records.
 */
package telemetry.batch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.ProtoField;

public final class RecordGroup
{
	private final String name;

	private final List<DropRecord> records;

	RecordGroup(String name, List<DropRecord> records)
	{
		this.name = name;
		this.records = records;
	}

	@ProtoField(tag = 1)
	public String getName()
	{
		return this.name;
	}

	@ProtoField(tag = 2)
	public List<DropRecord> getRecords()
	{
		return this.records;
	}

	public static RecordGroupBuilder builder()
	{
		return new RecordGroupBuilder();
	}

	public static final class RecordGroupBuilder
	{
		private String name = "";

		private List<DropRecord> records = new ArrayList<>();

		RecordGroupBuilder()
		{
		}

		public RecordGroupBuilder setName(String name)
		{
			this.name = name;
			return this;
		}

		public RecordGroupBuilder setRecords(List<DropRecord> records)
		{
			this.records = records;
			return this;
		}

		public RecordGroup build()
		{
			return new RecordGroup(name, Collections.unmodifiableList(records));
		}
	}

	private static final RecordGroup EMPTY = builder().build();
}
