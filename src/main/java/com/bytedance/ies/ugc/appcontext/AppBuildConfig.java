/*
 * Marker interface that declares no members.
 */
package com.bytedance.ies.ugc.appcontext;

public interface AppBuildConfig {}
