/*
 * Package-visible description of an external app read from JSON: package name, download and open
 * URLs, a store id, an icon, two name strings and an integer fan count.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyAppInfo implements Serializable {

	@SerializedName("package_name")
	String packageName;

	@SerializedName("download_url")
	String downloadUrl;

	@SerializedName("apple_id")
	String appleId;

	@SerializedName("open_url")
	String openUrl;

	@SerializedName("fans_count")
	int fansCount;

	@SerializedName("icon")
	String icon;

	@SerializedName("name")
	String name;

	@SerializedName("app_name")
	String appName;
}
