/*
 * Holds an immutable protobuf message with a repeated nested-message field under tag 1 and five
 * optional scalar fields under tags 2 to 6 (int64, int32 and string), plus its codec. Decode
 * appends each tag-1 record to the builder's list and sets the scalars, keeping unknown tags as
 * raw fields, then builds; encode writes every list element, each non-null scalar and the unknown
 * bytes, and encodedSize sums the same parts. The message keeps an unmodifiable list, while
 * newBuilder hands out a mutable copy, so editing a builder's list does not change the message it
 * came from.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class StreakValue extends Message<StreakValue, StreakValue.StreakValueBuilder> {

    public static final ProtoAdapter<StreakValue> ADAPTER = new StreakValueAdapter();
    public static final Long DEFAULT_STREAK_START = 0L;
    public static final Integer DEFAULT_STREAK_COUNTER = 0;
    /**
     * Both constants reuse existing boxed zeros, so every DEFAULT_ value here is 0.
     */
    public static final Long DEFAULT_RESTORABLE_BEFORE = DEFAULT_STREAK_START;
    public static final Integer DEFAULT_REMAIN_RESTORE_CNT = DEFAULT_STREAK_COUNTER;
    /**
     * Repeated field: each element is its own tag-1 record on the wire, and the list is empty
     * rather than null when none were read.
     */
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.StreakUser#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<StreakUser> users;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long streakStart;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer streakCounter;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String streakTimezone;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    public final Long restorableBefore;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6
    )
    public final Integer remainRestoreCnt;

    public StreakValue(List<StreakUser> users, Long streakStart, Integer streakCounter, String streakTimezone, Long restorableBefore, Integer remainRestoreCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so later changes to the builder's list do not show through;
        // equals, hashCode and toString use users without a null check.
        this.users = Internal.immutableCopyOf("users", users);
        this.streakStart = streakStart;
        this.streakCounter = streakCounter;
        this.streakTimezone = streakTimezone;
        this.restorableBefore = restorableBefore;
        this.remainRestoreCnt = remainRestoreCnt;
    }

    @Override
    public StreakValueBuilder newBuilder() {
        StreakValueBuilder builder = new StreakValueBuilder();
        // copyOf gives the builder its own mutable list, which redact then edits in place.
        builder.users = Internal.copyOf("users", users);
        builder.streakStart = streakStart;
        builder.streakCounter = streakCounter;
        builder.streakTimezone = streakTimezone;
        builder.restorableBefore = restorableBefore;
        builder.remainRestoreCnt = remainRestoreCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StreakValue)) return false;
        StreakValue o = (StreakValue) other;
        // List equality is element by element in order, so the same users in a different order
        // make the values unequal.
        return unknownFields().equals(o.unknownFields())
                && users.equals(o.users)
                && Internal.equals(streakStart, o.streakStart)
                && Internal.equals(streakCounter, o.streakCounter)
                && Internal.equals(streakTimezone, o.streakTimezone)
                && Internal.equals(restorableBefore, o.restorableBefore)
                && Internal.equals(remainRestoreCnt, o.remainRestoreCnt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list hash depends on element order and each element's cached hash. Example:
            // unknown hash u, list hash h, streakStart 10 and the rest null give
            // ((u*37+h)*37+10)*37^4, since each null field only multiplies by 37.
            result = result * 37 + users.hashCode();
            result = result * 37 + (streakStart != null ? streakStart.hashCode() : 0);
            result = result * 37 + (streakCounter != null ? streakCounter.hashCode() : 0);
            result = result * 37 + (streakTimezone != null ? streakTimezone.hashCode() : 0);
            result = result * 37 + (restorableBefore != null ? restorableBefore.hashCode() : 0);
            result = result * 37 + (remainRestoreCnt != null ? remainRestoreCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out like a null scalar; with streakCounter 4 alone the result is
        // "StreakValue{streak_counter=4}".
        if (!users.isEmpty()) builder.append(", users=").append(users);
        if (streakStart != null) builder.append(", streak_start=").append(streakStart);
        if (streakCounter != null) builder.append(", streak_counter=").append(streakCounter);
        if (streakTimezone != null) builder.append(", streak_timezone=").append(streakTimezone);
        if (restorableBefore != null)
            builder.append(", restorable_before=").append(restorableBefore);
        if (remainRestoreCnt != null)
            builder.append(", remain_restore_cnt=").append(remainRestoreCnt);
        return builder.replace(0, 2, "StreakValue{").append('}').toString();
    }

    private static final class StreakValueAdapter extends ProtoAdapter<StreakValue> {
        public StreakValueAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StreakValue.class);
        }

        @Override
        public int encodedSize(StreakValue value) {
            // asRepeated sizes each element as its own tag-plus-length record and adds them, so an
            // empty list adds 0. The string is tag 4 plus a length varint plus its UTF-8 bytes:
            // "UTC" costs 1+1+3 = 5.
            return StreakUser.ADAPTER.asRepeated()
                    .encodedSizeWithTag(1, value.users)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.streakStart)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.streakCounter)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.streakTimezone)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.restorableBefore)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.remainRestoreCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StreakValue value)
                throws IOException {
            // Elements go out in list order, each as a separate tag-1 record, and decode rebuilds
            // the list in that same order.
            StreakUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.streakStart);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.streakCounter);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.streakTimezone);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.restorableBefore);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.remainRestoreCnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StreakValue decode(ProtoReader reader)
                throws IOException {
            StreakValueBuilder builder = new StreakValueBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Tag 1 appends instead of replacing, so the list grows with each user
                        // record in input order; this relies on the builder's constructor having
                        // created the list.
                        builder.users.add(StreakUser.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Scalar tags overwrite, so for a repeated tag the last value wins.
                        builder.setStreakStart(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setStreakCounter(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setStreakTimezone(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setRestorableBefore(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 6:
                        builder.setRemainRestoreCnt(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage takes the token from beginMessage to leave this nested record before
            // build runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StreakValue redact(StreakValue value) {
            StreakValueBuilder builder = value.newBuilder();
            // Replaces each list element with its redacted form in the builder's own copy; scalars
            // are kept, and unknown bytes are then dropped.
            Internal.redactElements(builder.users, StreakUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class StreakValueBuilder
            extends Message.Builder<StreakValue, StreakValueBuilder> {
        public List<StreakUser> users;
        public Long streakStart;
        public Integer streakCounter;
        public String streakTimezone;
        public Long restorableBefore;
        public Integer remainRestoreCnt;

        public StreakValueBuilder() {
            // Starts with an empty mutable list so decode can add to users without a null check,
            // and an untouched builder builds an empty list.
            users = Internal.newMutableList();
        }

        public StreakValueBuilder setStreakStart(Long streakStart) {
            this.streakStart = streakStart;
            return this;
        }

        public StreakValueBuilder setStreakCounter(Integer streakCounter) {
            this.streakCounter = streakCounter;
            return this;
        }

        public StreakValueBuilder setStreakTimezone(String streakTimezone) {
            this.streakTimezone = streakTimezone;
            return this;
        }

        public StreakValueBuilder setRestorableBefore(Long restorableBefore) {
            this.restorableBefore = restorableBefore;
            return this;
        }

        public StreakValueBuilder setRemainRestoreCnt(Integer remainRestoreCnt) {
            this.remainRestoreCnt = remainRestoreCnt;
            return this;
        }

        @Override
        public StreakValue build() {
            // Each build copies the current list, so a builder can keep being changed and rebuilt
            // without affecting messages already built.
            return new StreakValue(users, streakStart, streakCounter, streakTimezone, restorableBefore, remainRestoreCnt, super.buildUnknownFields());
        }
    }
}
