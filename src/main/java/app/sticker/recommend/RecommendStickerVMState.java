/*
 * Immutable state holding a list of sticker entries, a score text, an original text, the query
 * input, a fetch start time in milliseconds and a query session id. Every reference field is
 * checked non-null on construction. Changes are made by building a new instance, either through
 * copy with explicit values or through the static copy, whose bit mask keeps chosen fields from
 * the old state. Equality and hashing cover all six fields.
 */
package app.sticker.recommend;

import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;

import app.compat.CompatHelper;

import app.subscribe.AssemFragmentState;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendStickerVMState implements AssemFragmentState {

	private final List<IMGiphyInfo> giphyDataList;

	private final String scoreText;

	private final String originalText;

	private final String queryInputText;

	private final long startOfNetworkFetchTimestampMs;

	private final String querySessionId;

	/**
	 * Every reference argument must be non-null, or the Intrinsics checks throw. The list is
	 * stored as given, not copied, so later changes to it by the caller show through
	 * getGiphyDataList.
	 */
	public RecommendStickerVMState(List<IMGiphyInfo> giphyDataList, String scoreText, String originalText, String queryInputText, long startOfNetworkFetchTimestampMs, String querySessionId) {
		Intrinsics.checkNotNullParameter(giphyDataList, "giphyDataList");
		Intrinsics.checkNotNullParameter(scoreText, "scoreText");
		Intrinsics.checkNotNullParameter(originalText, "originalText");
		Intrinsics.checkNotNullParameter(queryInputText, "queryInputText");
		Intrinsics.checkNotNullParameter(querySessionId, "querySessionId");

		this.giphyDataList = giphyDataList;
		this.scoreText = scoreText;
		this.originalText = originalText;
		this.queryInputText = queryInputText;
		this.startOfNetworkFetchTimestampMs = startOfNetworkFetchTimestampMs;
		this.querySessionId = querySessionId;

	}

	// Each bit set in the mask replaces the matching argument with its default value.
	public RecommendStickerVMState(List<IMGiphyInfo> giphyDataList, String scoreText, String originalText, String queryInputText, long startOfNetworkFetchTimestampMs, String querySessionId, int n, DefaultConstructorMarker defaultConstructorMarker) {
		this(
				((n & 1) != 0 ? CollectionsKt.emptyList() : giphyDataList),
				((n & 2) != 0 ? "" : scoreText),
				((n & 4) != 0 ? "" : originalText),
				((n & 8) != 0 ? "" : queryInputText),
				((n & 16) != 0 ? 0L : startOfNetworkFetchTimestampMs),
				((n & 32) != 0 ? "" : querySessionId));
	}

	public final List<IMGiphyInfo> getGiphyDataList() {
		return giphyDataList;
	}

	public final String getOriginalText() {
		return originalText;
	}

	public final String getQueryInputText() {
		return queryInputText;
	}

	public final long getStartOfNetworkFetchTimestampMs() {
		return startOfNetworkFetchTimestampMs;
	}

	public final String getQuerySessionId() {
		return querySessionId;
	}

	/**
	 * Mask 63 is 1+2+4+8+16+32, so all six fields take defaults: an empty list, three empty
	 * strings, a timestamp of 0 and an empty session id.
	 */
	public RecommendStickerVMState() {
		this(null, null, null, null, 0L, null, 63, null);
	}

	/**
	 * Each set bit in n keeps that field from state instead of the argument: 1 list, 2 scoreText,
	 * 4 originalText, 8 queryInputText, 16 timestamp, 32 session id. For example, n = 62 takes
	 * only the list argument and copies the other five fields from state.
	 */
	public static RecommendStickerVMState copy(RecommendStickerVMState state, List<IMGiphyInfo> list, String string, String string2, String string3, long startOfNetworkFetchTimestampMs, String string4, int n, Object object) {
		String string5;
		String string6;
		String string7;
		String string8;
		long l;
		if ((n & 1) != 0) {
			list = state.giphyDataList;
		}
		if ((n & 2) != 0) {
			string5 = state.scoreText;
		} else {
			string5 = string;
		}
		if ((n & 4) != 0) {
			string6 = state.originalText;
		} else {
			string6 = string2;
		}
		if ((n & 8) != 0) {
			string7 = state.queryInputText;
		} else {
			string7 = string3;
		}
		if ((n & 16) != 0) {
			l = state.startOfNetworkFetchTimestampMs;
		} else {
			l = startOfNetworkFetchTimestampMs;
		}
		if ((n & 32) != 0) {
			string8 = state.querySessionId;
		} else {
			string8 = string4;
		}
		// The instance copy re-runs the non-null checks, so a cleared bit paired with a null
		// argument still throws here.
		return state.copy(list, string5, string6, string7, l, string8);
	}

	@Override 
	public boolean equals(Object that) {
		if (this == that)
			return true;
		if (!(that instanceof RecommendStickerVMState)) {
			return false;
		}
		RecommendStickerVMState state = (RecommendStickerVMState) that;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
		// are compared by List equality, element by element in order.
		if (!Intrinsics.areEqual(giphyDataList, state.giphyDataList)) {
			return false;
		}
		if (!Intrinsics.areEqual(scoreText, state.scoreText)) {
			return false;
		}
		if (!Intrinsics.areEqual(originalText, state.originalText)) {
			return false;
		}
		if (!Intrinsics.areEqual(queryInputText, state.queryInputText)) {
			return false;
		}
		// The timestamp is a primitive long, so it is compared directly rather than through
		// areEqual.
		if (startOfNetworkFetchTimestampMs != state.startOfNetworkFetchTimestampMs) {
			return false;
		}
		if (!Intrinsics.areEqual(querySessionId, state.querySessionId)) {
			return false;
		}
		return true;
	}

	public final RecommendStickerVMState copy(List<IMGiphyInfo> giphyDataList, String scoreText, String originalText, String queryInputText, long startOfNetworkFetchTimestampMs, String querySessionId) {
		Intrinsics.checkNotNullParameter(giphyDataList, "giphyDataList");
		Intrinsics.checkNotNullParameter(scoreText, "scoreText");
		Intrinsics.checkNotNullParameter(originalText, "originalText");
		Intrinsics.checkNotNullParameter(queryInputText, "queryInputText");
		Intrinsics.checkNotNullParameter(querySessionId, "querySessionId");

		return new RecommendStickerVMState(
				giphyDataList,
				scoreText, originalText,
				queryInputText,
				startOfNetworkFetchTimestampMs, querySessionId);
	}

	/**
	 * Folds the six field hashes in declaration order, multiplying the running value by 31 before
	 * adding each one, with the timestamp hashed through CompatHelper.longToHash. With two fields
	 * a and b the result would be a.hashCode()*31 + b.hashCode().
	 */
	public int hashCode() {
		return ((((giphyDataList.hashCode() * 31
						+ scoreText.hashCode())
						* 31
						+ originalText.hashCode())
						* 31
						+ queryInputText.hashCode())
						* 31
						+ CompatHelper.longToHash(startOfNetworkFetchTimestampMs)) * 31
						+ querySessionId.hashCode();
	}

	public String toString() {
		return "RecommendStickerVMState(giphyDataList=" + giphyDataList + ", scoreText=" + scoreText + ", originalText=" + originalText + ", queryInputText=" + queryInputText + ", startOfNetworkFetchTimestampMs=" + startOfNetworkFetchTimestampMs + ", querySessionId=" + querySessionId + ")";
	}

}
