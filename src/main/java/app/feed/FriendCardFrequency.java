/*
 * Decides whether a friend recommendation card may go into a timeline list and where, and counts
 * how often the card is shown per day and per week. All state is static on a single instance. The
 * counts live in dailyCounts under a day key and a week key, and they are saved with the last read
 * time as a parceled FrequencyRecord in a key-value repository, under the install time as key.
 * canInsertCard loads that record on first use, then checks the friend count, the recommendation
 * count and the day and week limits from the launch config. Calling prepareInsertion captures a
 * read time and switches insertCards from placing the card under unread posts to placing it after
 * the user's own post. recordExposure adds one to both counts and saves them.
 */
package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.TimelineItem;
import app.compat.CompatHelper;
import app.feed2.FeedItem;

import com.bytedance.keva.Keva;
import com.bytedance.snail.common.base.api.DebugLogApi;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.friend.api.FriendApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import relationstate.RelationSnapshot;

import suggestdata.SuggestRaw;
import response.SuggestUserListResponse;

import app.flow2.FlowSource;

import friendapi.FriendApiProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import config.LaunchConfig;
import config.LaunchConfigStore;

import im.util.AccountUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FriendCardFrequency {
    /**
     * Set by markCardExposed or by an insertion after the user's own post. Once it is true,
     * prepareInsertion returns false, and no code in this class sets it back to false.
     */
    private static boolean cardExposed;
    /**
     * Set when recordExposure counts a showing. It blocks canInsertCard and any repeat counting
     * until loadRecord clears it.
     */
    private static boolean exposed;
    /**
     * Timestamp that separates read posts from unread ones. It comes from the stored record, or
     * from the first prepareInsertion call after the record has loaded.
     */
    private static long lastReadTime;
    /**
     * Read time most recently written to storage. updateReadTime saves only values above it.
     */
    private static long lastSavedTime;
    /**
     * Makes loadRecord run once. refreshUser clears it when the signed-in uid changes.
     */
    private static boolean loaded;
    /**
     * Uid captured at load time. refreshUser compares it with the current account, and insertCards
     * matches it against post uids.
     */
    private static long userId;

    public static final FriendCardFrequency INSTANCE = new FriendCardFrequency();
    /**
     * Both delegates are created on first access, by RepoProvider and SettingsProvider.
     */
    private static final Lazy repo$delegate = LazyKt.lazy(RepoProvider.INSTANCE);
    private static final Lazy settings$delegate = LazyKt.lazy(SettingsProvider.INSTANCE);
    /**
     * True once prepareInsertion has stored a read time in the current load cycle. It chooses
     * which placement rule insertCards uses.
     */
    private static boolean timeCaptured;

    /**
     * The yyyy-MM-dd day key and the week_N key share this map. A missing key reads as 0, so a new
     * day or week starts at zero without clearing old entries.
     */
    private static Map<String, Integer> dailyCounts = new LinkedHashMap();

    private final Keva getRepo() {
        Object value = repo$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-repo>(...)");
        return (Keva) value;
    }

    /**
     * The flow's value may be null before data arrives; canInsertCard treats that as zero
     * recommendations.
     */
    private final FlowSource<RelationSnapshot> getSettings() {
        return (FlowSource<RelationSnapshot>) settings$delegate.getValue();
    }

    /**
     * Unlike updateReadTime, this persists the time without comparing it, so it can also move the
     * stored read time backward.
     */
    public final void saveReadTime(long j) {
        persistRecord(Long.valueOf(j));
    }

    /**
     * Resets the session flags, then restores this day's count, this week's count and the read
     * time from storage. A stored count carries over only when its key equals the current day or
     * week key; otherwise that count restarts at 0. Example: a record with an earlier dayKey and
     * dayNum 1, but the current weekKey and weekNum 2, gives a day count of 0 and a week count of
     * 2.
     */
    private final void loadRecord() {
        Object createFailure;
        if (loaded) {
            return;
        }
        userId = AccountUtil.getCurrentUidLong();
        loaded = true;
        timeCaptured = false;
        lastReadTime = 0;
        lastSavedTime = 0;
        exposed = false;

        // Read bytes from Keva storage
        byte[] data = getRepo().getBytes(String.valueOf(App.holder.getInstance().getInstallTime()), new byte[0]);

        // Get current day and week keys
        String str = getDayKey();
        String str2 = getWeekKey();

        // A null or empty byte array means nothing was stored yet, so every value starts at zero.
        boolean z = data != null && !(data.length == 0);

        if (z) {
            // Parse existing record
            byte[] bytes = data;
            Parcel obtain = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(obtain, "obtain()");
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // the value is read.
            obtain.unmarshall(bytes, 0, bytes.length);
            obtain.setDataPosition(0);

            try {
                Result.Companion companion = Result.Companion;
                // Any exception during the read, including a null key rejected by the record
                // constructor, is caught. That case and a value of another type both leave the
                // record null.
                Object readValue = obtain.readValue(Thread.currentThread().getContextClassLoader());
                FrequencyRecord frequencyRecord = readValue instanceof FrequencyRecord ? (FrequencyRecord) readValue : null;
                createFailure = frequencyRecord;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                createFailure = ResultKt.createFailure(th);
            }

            if (createFailure instanceof Result.Failure) {
                createFailure = null;
            }

            FrequencyRecord record = (FrequencyRecord) createFailure;
            // The parcel goes back to the pool after the read, whether or not the read succeeded.
            obtain.recycle();

            if (record != null) {
                // Record exists - parse stored values
                
                // Handle daily count (reset if day changed)
                if (!Intrinsics.areEqual(str, record.getDayKey())) {
                    dailyCounts.put(str, 0);
                } else {
                    dailyCounts.put(str, record.getDayNum());
                }

                // Handle weekly count (reset if week changed)
                if (!Intrinsics.areEqual(str2, record.getWeekKey())) {
                    dailyCounts.put(str2, 0);
                } else {
                    dailyCounts.put(str2, record.getWeekNum());
                }

                // Restore last read time
                lastReadTime = record.getLastReadTime();
                // Both times start out equal, so updateReadTime saves only once a newer time
                // arrives.
                lastSavedTime = record.getLastReadTime();
            } else {
                // No valid record - initialize counts to 0
                Object result;
                try {
                    dailyCounts.put(str, 0);
                    dailyCounts.put(str2, 0);
                    result = Unit.INSTANCE;
                } catch (Throwable th2) {
                    Result.Companion companion4 = Result.Companion;
                    result = ResultKt.createFailure(th2);
                }
                ResultKt.throwOnFailure(result);
            }
        } else {
            // No existing data - initialize everything
            dailyCounts.put(str, 0);
            dailyCounts.put(str2, 0);
            lastReadTime = 0;
            lastSavedTime = 0;
        }
    }

    private FriendCardFrequency() {
    }

    /**
     * Has no effect unless a user is logged in. Forces a reload only when the signed-in user no
     * longer matches the one the state was loaded for.
     */
    public final void refreshUser() {
        // Returns without touching any state when isLogEnabled() is false.
        boolean isLogEnabled = App.holder.getInstance().isLogEnabled();
        if (!isLogEnabled) {
            return;
        }
        // A changed uid clears loaded so that the call below reads storage again. With the same
        // uid, loadRecord returns at once.
        if (userId != AccountUtil.getCurrentUidLong()) {
            loaded = false;
        }
        loadRecord();
    }

    /**
     * Inserts at most one FeedFriendsListItem into the list in place, tagged with the rule that
     * placed it. Does nothing when canInsertCard is false.
     */
    public final void insertCards(List<TimelineItem> list, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(list, "items");

        if (!canInsertCard()) {
            return;
        }
        boolean insertedAfterDisplay = true;
        // Example: with the list [A at 100, B at 50] and lastReadTime 80, A is newer and is
        // skipped. B is the first read post, so the card goes in at index 1, giving [A, card, B].
        // Items of type 2 and entries that are not FeedItem are never used as the anchor.
        if (!timeCaptured) {
            // Insert below the unread posts, before the first post that was already read
            int size2 = list.size();
            int i = 0;
            while (true) {
                if (i >= size2) {
                    insertedAfterDisplay = false;
                    break;
                } else {
                    TimelineItem timelineItem = list.get(i);
                    if (timelineItem instanceof FeedItem) {
                        FeedItem feedItem = (FeedItem) timelineItem;
                        if (feedItem.getItemType() != 2 && feedItem.getTimestamp() <= lastReadTime) {
                            // Found first feed post that is not newer than last read time
                            if (!z || i != 0) {
                                list.add(i, new FeedFriendsListItem(lastReadTime, "under_unread"));
                                DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "FriendsCardFrequency", false, new FirstPositionLog(i), 2, null);
                                break;
                            } else {
                                DebugLogApi.DebugLogDefaults.logWarning$default(DebugLogApi.get(), "FriendsCardFrequency", false, SkipInsertLog.INSTANCE, 2, null);
                                insertedAfterDisplay = false;
                                break;
                            }
                        }
                        i++;
                    } else {
                        i++;
                    }
                }
            }
            // Fallback when no card was placed: append it at the end, except when z2 is true, or
            // when z is true and the list is empty.
            if (!insertedAfterDisplay && !z2) {
                if (!z || !list.isEmpty()) {
                    list.add(new FeedFriendsListItem(lastReadTime, "under_feed"));
                    DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "FriendsCardFrequency", false, new SecondPositionLog(list), 2, null);
                }
            }
        } else {
            // Insert after the user's own post
            for (int i = list.size() - 1; -1 < i; i--) {
                // The loop runs from the end, so the last matching post in list order is the
                // anchor; item type 2 is not excluded here. If no post matches, the list is left
                // unchanged.
                TimelineItem timelineItem2 = list.get(i);
                if (timelineItem2 instanceof FeedItem) {
                    FeedItem feedItem2 = (FeedItem) timelineItem2;
                    if (feedItem2.getTimestamp() >= lastReadTime && feedItem2.getUid() == userId) {
                        // Found user's post - insert card after it, skipping the non-post items that follow
                        int i2 = i + 1;
                        // Example: in [P own post, X non-post, F post] with P matched at 0, i2
                        // starts at 1, X is skipped, and the card lands at 2, giving [P, X, card,
                        // F]. If only non-posts follow, i2 reaches the size and the card is
                        // appended.
                        if (list.size() > i2) {
                            int size = list.size();
                            while (i2 < size && !(list.get(i2) instanceof FeedItem)) {
                                i2++;
                            }
                        }
                        list.add(i2, new FeedFriendsListItem(lastReadTime, "under_post"));
                        DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "FriendsCardFrequency", false, new FirstPositionNextLog(i), 2, null);
                        // This rule marks the card as exposed by itself, so later prepareInsertion
                        // calls return false.
                        cardExposed = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only the first call in a load cycle keeps j. If the record was not loaded yet, the
     * canInsertCard call below loads it, and that load resets timeCaptured and lastReadTime.
     * Returns whether a card may still be inserted.
     */
    public final boolean prepareInsertion(long j) {
        if (!timeCaptured) {
            lastReadTime = j;
            timeCaptured = true;
        }
        return !cardExposed && canInsertCard();
    }

    public final void markCardExposed() {
        cardExposed = true;
    }

    /**
     * Saves only when j is newer than the last saved time. Example: with 100 saved, j = 90 is
     * ignored, while j = 120 is written and becomes lastSavedTime.
     */
    public final void updateReadTime(long j) {
        if (j > lastSavedTime) {
            persistRecord(Long.valueOf(j));
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: a showing already counted, the
     * friend count reaching the config limit, too few recommendations, then the day and week
     * limits. Loads the stored record first if needed.
     */
    private final boolean canInsertCard() {
        if (!loaded) {
            loadRecord();
        }
        if (exposed) {
            return false;
        }
        
        boolean canInsert = true;
        LaunchConfig launchConfig = LaunchConfigStore.defaultConfig.getLaunchConfig();
        
        // Check if user already has too many friends
        int friendsCount = FriendApi.FriendApiDefaults.getOrSetFriendsCount(FriendApiProvider.api, null, 1, null);
        int friendsLimit = launchConfig.getFriendsLimit();
        if (friendsCount >= friendsLimit) {
            canInsert = false;
            DebugLogApi.DebugLogDefaults.logWarning$default(DebugLogApi.get(), "FriendsCardFrequency", false, FriendsLimitLog.INSTANCE, 2, null);
        } else {
            // Check if local recommendation data is sufficient
            RelationSnapshot value = getSettings().getValue();
            SuggestUserListResponse recommendResponse = value != null ? value.getData() : null;
            List<SuggestRaw> recommendList = recommendResponse != null ? recommendResponse.getItems() : null;
            
            boolean hasEnoughRecommendations = recommendResponse != null && recommendList != null;
            int recommendCount = 0;
            if (hasEnoughRecommendations) {
                recommendCount = recommendList.size();
            }
            
            int minCount = launchConfig.getRecommendMinCount();
            boolean sufficientRecommendations = recommendCount >= minCount;
            
            if (!sufficientRecommendations) {
                canInsert = false;
                DebugLogApi.DebugLogDefaults.logWarning$default(DebugLogApi.get(), "FriendsCardFrequency", false, new RecommendCountLog(launchConfig, recommendResponse), 2, null);
            } else {
                // All conditions pass - check daily/weekly limits
                String dayKey = getDayKey();
                String weekKey = getWeekKey();
                
                Integer dayCount = dailyCounts.get(dayKey);
                int dayNum = dayCount != null ? dayCount : 0;
                Integer weekCount = dailyCounts.get(weekKey);
                int weekNum = weekCount != null ? weekCount : 0;
                
                DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "FriendsCardFrequency", false, new InsertDataLog(dayNum, weekNum), 2, null);
                
                int maxPerDay = launchConfig.getInsertNumberPerDay();
                
                int maxPerWeek = launchConfig.getInsertNumberPerWeek();
                // Both limits must still have room. Example: with 1 per day and 3 per week, dayNum
                // 0 and weekNum 2 allow a card. After one recordExposure, dayNum is 1, so no card
                // is allowed until the day key changes.
                if (dayNum < maxPerDay && weekNum < maxPerWeek) {
                    canInsert = true;
                } else {
                    canInsert = false;
                }
                
                DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "FriendsCardFrequency", false, new CanInsertLog(canInsert, launchConfig), 2, null);
            }
        }
        
        return canInsert;
    }

    /**
     * Counts at most one showing per load cycle, because exposed stops repeats. Both counters go
     * up by one and are saved at once, with lastSavedTime unchanged.
     */
    public final void recordExposure() {
        if (exposed) {
            return;
        }
        exposed = true;

        // Increment daily and weekly counts
        String str = getDayKey();
        String str2 = getWeekKey();

        Integer intOrNull = dailyCounts.get(str);
        int intValue = intOrNull != null ? intOrNull.intValue() : 0;
        dailyCounts.put(str, intValue + 1);

        Integer intOrNull2 = dailyCounts.get(str2);
        int intValue2 = intOrNull2 != null ? intOrNull2.intValue() : 0;
        dailyCounts.put(str2, intValue2 + 1);

        persistRecord(null);

        DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "FriendsCardFrequency", false, ExposedLog.INSTANCE, 2, null);
    }

    /**
     * Writes the current day and week counts together with lastSavedTime, which is replaced only
     * when l is non-null. writeValue is used so that readValue in loadRecord can rebuild the
     * record. A key missing from the map is written as 0.
     */
    private final void persistRecord(Long l) {
        // Update last saved timestamp if provided
        if (l != null) {
            lastSavedTime = l.longValue();
        }

        String str = getDayKey();
        String str2 = getWeekKey();

        Integer intOrNull = dailyCounts.get(str);
        int intValue = intOrNull != null ? intOrNull.intValue() : 0;
        Integer intOrNull2 = dailyCounts.get(str2);
        int intValue2 = intOrNull2 != null ? intOrNull2.intValue() : 0;

        FrequencyRecord record = new FrequencyRecord(str, str2, intValue, intValue2, lastSavedTime);

        Parcel obtain = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(obtain, "obtain()");
        obtain.writeValue(record);
        byte[] marshall = obtain.marshall();
        obtain.recycle();

        getRepo().storeBytes(String.valueOf(App.holder.getInstance().getInstallTime()), marshall);
    }

    /**
     * A new formatter is built on each call. The key changes at local midnight, and that change is
     * what restarts the daily count.
     */
    private final String getDayKey() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }

    /**
     * Field 3 is Calendar.WEEK_OF_YEAR, so the key is "week_" followed by the week number from the
     * default calendar.
     */
    private final String getWeekKey() {
        return "week_" + Calendar.getInstance().get(3);
    }

    /**
     * Stored snapshot of both keys, both counts and the read time. It is Parcelable so it can be
     * written and read back as a single value.
     */
    private static final class FrequencyRecord implements Parcelable {
        private String dayKey;
        private int dayNum;
        private long lastReadTime;
        private String weekKey;
        private int weekNum;

        public static final Parcelable.Creator<FrequencyRecord> CREATOR = new FrequencyRecordCreator();

        /**
         * Gives empty keys, zero counts and a zero read time.
         */
        public FrequencyRecord() {
            this(null, null, 0, 0, 0L, 31, null);
        }

        public FrequencyRecord(String str, String str2, int i, int i2, long j) {
            Intrinsics.checkNotNullParameter(str, "dayKey");
            Intrinsics.checkNotNullParameter(str2, "weekKey");
            this.dayKey = str;
            this.weekKey = str2;
            this.dayNum = i;
            this.weekNum = i2;
            this.lastReadTime = j;
        }

        public FrequencyRecord(String str, String str2, int i, int i2, long j, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            this((i3 & 1) != 0 ? "" : str, (i3 & 2) == 0 ? str2 : "", (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2, (i3 & 16) == 0 ? j : 0L);
        }

        public final String getDayKey() {
            return this.dayKey;
        }

        public final String getWeekKey() {
            return this.weekKey;
        }

        public final int getDayNum() {
            return this.dayNum;
        }

        public final int getWeekNum() {
            return this.weekNum;
        }

        public final long getLastReadTime() {
            return this.lastReadTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order must match createFromParcel exactly: dayKey, weekKey, dayNum, weekNum,
         * lastReadTime. Changing one side alone misreads the records already stored.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.dayKey);
            parcel.writeString(this.weekKey);
            parcel.writeInt(this.dayNum);
            parcel.writeInt(this.weekNum);
            parcel.writeLong(this.lastReadTime);
        }

        public static final class FrequencyRecordCreator implements Parcelable.Creator<FrequencyRecord> {
            @Override
            public final FrequencyRecord createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string here fails the constructor's non-null check, which loadRecord
                // catches.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                return new FrequencyRecord(readString, readString2, readInt, readInt2, parcel.readLong());
            }

            @Override
            public final FrequencyRecord[] newArray(int i) {
                return new FrequencyRecord[i];
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FrequencyRecord)) {
                return false;
            }
            FrequencyRecord frequencyRecord = (FrequencyRecord) obj;
            if (!Intrinsics.areEqual(this.dayKey, frequencyRecord.dayKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.weekKey, frequencyRecord.weekKey)) {
                return false;
            }
            if (this.dayNum != frequencyRecord.dayNum) {
                return false;
            }
            if (this.weekNum != frequencyRecord.weekNum) {
                return false;
            }
            return this.lastReadTime == frequencyRecord.lastReadTime;
        }

        @Override
        public int hashCode() {
            // Combines the fields with a multiplier of 31, in the same order that equals compares
            // them.
            return (((((((this.dayKey.hashCode() * 31) + this.weekKey.hashCode()) * 31) + CompatHelper.identityInt(this.dayNum)) * 31) + CompatHelper.identityInt(this.weekNum)) * 31) + CompatHelper.longToHash(this.lastReadTime);
        }

        @Override
        public String toString() {
            return "Record(dayKey=" + this.dayKey + ", weekKey=" + this.weekKey + ", dayNum=" + this.dayNum + ", weekNum=" + this.weekNum + ", lastReadTime=" + this.lastReadTime + ")";
        }
    }
}
