/*
 * Exposes a reply-to-sticker configuration read once from the settings manager under a fixed key.
 * The first getter call runs DefaultConfigProvider through a Kotlin lazy, which stores the result,
 * so later changes to the setting are not seen by this object; a failed or null read falls back to
 * DEFAULT_CONFIG.
 */
package app.quademex;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compat.CompatHelper;

@SettingsKey
public final class StickerSettings {

	public static final StickerSettings INSTANCE = new StickerSettings();
	/**
	 * Mask 7 sets all three default bits, so this is 20, 10 and a one-element id list.
	 */
	public static final Config DEFAULT_CONFIG = new Config(0, 0, null, 7, null);
	private static final Lazy config = LazyKt.lazy(DefaultConfigProvider.INSTANCE);

	private StickerSettings() {
	}

	private Config getConfig() {
		// Casts the lazily computed value; the initializer runs at most once, on the first call.
		return (Config) config.getValue();
	}

	public final List<String> getSupportedSetIdList() {
		return getConfig().getSupportedSetIdList();
	}

	public final int getMessageLookupLimit() {
		return getConfig().getMessageLookupLimit();
	}

	public final int getMinStickersNumber() {
		return getConfig().getMinStickersNumber();
	}

	static final class DefaultConfigProvider extends Lambda<Config> implements Function0<Config> {
		public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

		DefaultConfigProvider() {
			super(0);
		}

		@Override
		public final Config invoke() {

			Object value;
			try {
				Result.Companion companion = Result.Companion;
				// getValueSafely receives DEFAULT_CONFIG as its fallback; if the call still
				// throws, the error is wrapped as a Result failure instead of escaping.
				value = SettingsManager.getInstance().getValueSafely("im_reply_to_sticker_config", Config.class, DEFAULT_CONFIG);
			} catch (Throwable e) {
				Result.Companion companion = Result.Companion;
				value = ResultKt.createFailure(e);
			}

			// Fall back to the default config when reading the setting failed
			Config config = value instanceof Result.Failure ? null : (Config) value;
			if (config == null) {
				config = DEFAULT_CONFIG;
			}

			return config;
		}
	}

	public static final class Config {
		@SerializedName("message_lookup_limit")
		private final int messageLookupLimit;
		@SerializedName("min_stickers_number")
		private final int minStickersNumber;
		@SerializedName("supported_set_id_list")
		private final List<String> supportedSetIdList;


		public Config(int messageLookupLimit, int minStickersNumber, List<String> supportedSetIdList) {
			Intrinsics.checkNotNullParameter(supportedSetIdList, "stickerSetIdList");
			this.messageLookupLimit = messageLookupLimit;
			this.minStickersNumber = minStickersNumber;
			this.supportedSetIdList = supportedSetIdList;
		}

		/**
		 * Each mask bit replaces one argument with its default: bit 1 gives messageLookupLimit 20,
		 * bit 2 gives minStickersNumber 10, bit 4 gives a list holding one fixed set id. With mask
		 * 2 and arguments 5, 0, list, the result is 5, 10, list.
		 */
		public Config(int messageLookupLimit, int minStickersNumber, List list, int mask, DefaultConstructorMarker constructorMarker) {
			this((mask & 1) != 0 ? 20 : messageLookupLimit, (mask & 2) != 0 ? 10 : minStickersNumber, (mask & 4) != 0 ? CollectionsKt.listOf("44142529795") : list);
		}

		public final int getMessageLookupLimit() {
			return this.messageLookupLimit;
		}

		public final int getMinStickersNumber() {
			return this.minStickersNumber;
		}

		public final List<String> getSupportedSetIdList() {
			return this.supportedSetIdList;
		}

		/**
		 * A deserializer that uses the no-argument constructor, as Gson does when one exists,
		 * starts from these defaults and overwrites only the fields present in the data.
		 */
		public Config() {
			this(0, 0, null, 7, null);
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Config)) return false;
			Config config = (Config) other;
			if (messageLookupLimit != config.messageLookupLimit) return false;
			if (minStickersNumber != config.minStickersNumber) return false;
			return Intrinsics.areEqual(supportedSetIdList, config.supportedSetIdList);
		}

		@Override
		public int hashCode() {
			// Combines the three fields with multiplier 31 in the order equals compares them.
			return (((CompatHelper.identityInt(messageLookupLimit) * 31) + CompatHelper.identityInt(minStickersNumber)) * 31) + supportedSetIdList.hashCode();
		}

		@Override
		public String toString() {
			return "Config(messageLookupLimit=" + messageLookupLimit + ", minStickersNumber=" + minStickersNumber + ", stickerSetIdList=" + supportedSetIdList + ")";
		}
	}
}
