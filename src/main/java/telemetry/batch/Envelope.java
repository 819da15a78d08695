/*
 * Top-level telemetry message holding a Span (tag 1), a list of RecordGroups (tag 2), a
 * ContextInfo (tag 3) and a label (tag 4). It is assembled with EnvelopeBuilder and turned into
 * bytes by toByteArray through ProtoEncoder. The builder gathers groups one at a time with
 * addGroup, and build exposes them as a read-only list. Span and context stay null, and label
 * stays empty, unless they are set.
 */
package telemetry.batch;

import encoding.ProtoEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.ProtoField;

public final class Envelope
{
	private final Span span;

	private final List<RecordGroup> groups;

	private final ContextInfo context;

	private final String label;

	Envelope(Span span, List<RecordGroup> groups, ContextInfo context,
			String label)
	{
		this.span = span;
		this.groups = groups;
		this.context = context;
		this.label = label;
	}

	@ProtoField(tag = 1)
	public Span getSpan()
	{
		return this.span;
	}

	@ProtoField(tag = 2)
	public List<RecordGroup> getGroups()
	{
		return this.groups;
	}

	@ProtoField(tag = 3)
	public ContextInfo getContext()
	{
		return this.context;
	}

	@ProtoField(tag = 4)
	public String getLabel()
	{
		return this.label;
	}

	public byte[] toByteArray()
	{
		return ProtoEncoder.encode(this);
	}

	public static EnvelopeBuilder builder()
	{
		return new EnvelopeBuilder();
	}

	public static final class EnvelopeBuilder
	{
		private Span span = null;

		/**
		 * Groups keep the order in which addGroup received them, and getGroups returns them in
		 * that order.
		 */
		private List<RecordGroup> groups = new ArrayList<>();

		private ContextInfo context = null;

		private String label = "";

		EnvelopeBuilder()
		{
		}

		public EnvelopeBuilder setSpan(Span span)
		{
			this.span = span;
			return this;
		}

		public EnvelopeBuilder addGroup(RecordGroup group)
		{
			groups.add(group);
			return this;
		}

		public EnvelopeBuilder setContext(ContextInfo context)
		{
			this.context = context;
			return this;
		}

		public EnvelopeBuilder setLabel(String label)
		{
			this.label = label;
			return this;
		}

		public Envelope build()
		{
			// Through the list wrapper, callers of getGroups cannot add or remove groups.
			return new Envelope(span, Collections.unmodifiableList(groups),
					context, label);
		}
	}

	private static final Envelope EMPTY = builder().build();
}
