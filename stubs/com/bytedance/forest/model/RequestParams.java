// Stand-in for the Forest SDK's request parameters (an outside SDK): which channel and bundle of the Gecko offline
// resources to fetch, the scene, and the caching switches.
package com.bytedance.forest.model;

import gecko.ResourceScene;

/**
 * Plain getters and setters with no checks on their values. Channel and bundle start as empty
 * strings, the scene starts as OTHER, and every switch starts false.
 */
public final class RequestParams {
    private boolean disableBuiltin;
    private ResourceScene resourceScene = ResourceScene.OTHER;
    private boolean enableRequestReuse;
    private boolean enableMemoryCache;
    private boolean enableCDNCache;
    private String channel = "";
    private String bundle = "";

    public boolean getDisableBuiltin() { return disableBuiltin; }
    public void setDisableBuiltin(boolean value) { disableBuiltin = value; }
    public ResourceScene getResourceScene() { return resourceScene; }
    public void setResourceScene(ResourceScene value) { resourceScene = value; }
    public boolean getEnableRequestReuse() { return enableRequestReuse; }
    public void setEnableRequestReuse(boolean value) { enableRequestReuse = value; }
    public boolean getEnableMemoryCache() { return enableMemoryCache; }
    public void setEnableMemoryCache(boolean value) { enableMemoryCache = value; }
    public boolean getEnableCDNCache() { return enableCDNCache; }
    public void setEnableCDNCache(boolean value) { enableCDNCache = value; }
    public String getChannel() { return channel; }
    public void setChannel(String value) { channel = value; }
    public String getBundle() { return bundle; }
    public void setBundle(String value) { bundle = value; }
}
