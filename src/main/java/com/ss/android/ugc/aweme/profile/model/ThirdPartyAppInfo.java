package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Package-private fields with no accessors here; fansCount is a primitive int.
 */
public class ThirdPartyAppInfo implements Serializable {

	@c_2("package_name")
	String packageName;

	@c_2("download_url")
	String downloadUrl;

	@c_2("apple_id")
	String appleId;

	@c_2("open_url")
	String openUrl;

	@c_2("fans_count")
	int fansCount;

	@c_2("icon")
	String icon;

	@c_2("name")
	String name;

	@c_2("app_name")
	String appName;
}
