// Stand-in for the hybrid kit's resource loader type: one step of a page resource's loader chain (Gecko
// package, built-in asset, CDN, fallback). Type only: no resource loads run here.
package com.bytedance.lynx.hybrid.resource.config;

public interface IHybridResourceLoader {
}
