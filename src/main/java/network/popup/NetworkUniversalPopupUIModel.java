/*
 * Describes how one popup is drawn: a style code, a title and body, light and dark icon URLs, a
 * button list, a body-link list and an optional webview URL. The four text fields must be
 * non-null, while the lists and the webview URL may be null. Equality and hashing walk the whole
 * tree and compare nested buttons, links and their actions by value.
 */
package network.popup;

import app.compat.CompatHelper;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class NetworkUniversalPopupUIModel implements Serializable {
	/**
	 * Raw int code that the bitmask path defaults to the value of PopupStyle.POPUP_STYLE_ENUM_POP,
	 * 1. It is stored as given, with no check against the 0 to 3 style codes.
	 */
	@SerializedName("style")
	private final int style;

	@SerializedName("title")
	private final String title;

	@SerializedName("body")
	private final String body;

	@SerializedName("icon_url")
	private final String iconUrl;

	@SerializedName("icon_url_dark")
	private final String iconUrlDark;

	@SerializedName("buttons")
	private final List<NetworkUniversalPopupButton> buttons;

	@SerializedName("body_links")
	private final List<NetworkUniversalPopupBodyLink> bodyLinks;

	/**
	 * The only string field whose default is null rather than "".
	 */
	@SerializedName("webview_url")
	private final String webviewUrl;

	/**
	 * Mask 255 sets all eight bits: style 1, four empty strings, two empty lists and a null
	 * webview URL.
	 */
	public NetworkUniversalPopupUIModel() {
		this(0, null, null, null, null, null, null, null, 255, null);
	}

	/**
	 * Checks title, body, iconUrl and iconUrlDark in that order, and the first null throws; style
	 * and the remaining arguments are stored as given.
	 */
	public NetworkUniversalPopupUIModel(int i, String title, String body, String iconUrl, String iconUrlDark, List<NetworkUniversalPopupButton> list, List<NetworkUniversalPopupBodyLink> list2, String str) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
		Intrinsics.checkNotNullParameter(iconUrlDark, "iconUrlDark");
		this.style = i;
		this.title = title;
		this.body = body;
		this.iconUrl = iconUrl;
		this.iconUrlDark = iconUrlDark;
		this.buttons = list;
		this.bodyLinks = list2;
		this.webviewUrl = str;
	}

	public NetworkUniversalPopupUIModel(int i, String str, String str2, String str3, String str4, List list, List list2, String str5, int i2, DefaultConstructorMarker defaultConstructorMarker) {
		// Bit values run from 1 for style up to 128 for the webview URL. For example, mask 96 = 32
		// + 64 swaps both lists for empty ones and keeps the rest as passed.
		this((i2 & 1) != 0 ? PopupStyle.POPUP_STYLE_ENUM_POP.getValue() : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? "" : str3, (i2 & 16) != 0 ? "" : str4, (i2 & 32) != 0 ? CollectionsKt.emptyList() : list, (i2 & 64) != 0 ? CollectionsKt.emptyList() : list2, (i2 & 128) != 0 ? null : str5);
	}

	public final int getStyle() {
		return this.style;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getBody() {
		return this.body;
	}

	public final String getIconUrl() {
		return this.iconUrl;
	}

	public final String getIconUrlDark() {
		return this.iconUrlDark;
	}

	public final List<NetworkUniversalPopupButton> getButtons() {
		return this.buttons;
	}

	public final List<NetworkUniversalPopupBodyLink> getBodyLinks() {
		return this.bodyLinks;
	}

	public final String getWebviewUrl() {
		return this.webviewUrl;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkUniversalPopupUIModel)) {
			return false;
		}
		NetworkUniversalPopupUIModel networkUniversalPopupUIModel = (NetworkUniversalPopupUIModel) obj;
		if (this.style != networkUniversalPopupUIModel.style) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, networkUniversalPopupUIModel.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.body, networkUniversalPopupUIModel.body)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.iconUrl, networkUniversalPopupUIModel.iconUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.iconUrlDark, networkUniversalPopupUIModel.iconUrlDark)) {
			return false;
		}
		// List equality checks size and order, then each button's equals, which in turn compares
		// its action.
		if (!Intrinsics.areEqual(this.buttons, networkUniversalPopupUIModel.buttons)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.bodyLinks, networkUniversalPopupUIModel.bodyLinks)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.webviewUrl, networkUniversalPopupUIModel.webviewUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with factor 31. The four required strings are
		// dereferenced directly, the nullable lists and URL add 0 when null, and int overflow
		// simply wraps.
		int iHashCode = ((((((((((CompatHelper.identityInt(this.style) * 31) + this.title.hashCode()) * 31) + this.body.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + this.iconUrlDark.hashCode()) * 31) + (this.buttons == null ? 0 : this.buttons.hashCode())) * 31;
		List<NetworkUniversalPopupBodyLink> list = this.bodyLinks;
		int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
		String str = this.webviewUrl;
		return iHashCode2 + (str != null ? str.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "NetworkUniversalPopupUIModel(style=" + this.style + ", title=" + this.title + ", body=" + this.body + ", iconUrl=" + this.iconUrl + ", iconUrlDark=" + this.iconUrlDark + ", buttons=" + this.buttons + ", bodyLinks=" + this.bodyLinks + ", webviewUrl=" + ((Object) this.webviewUrl) + ")";
	}
}
