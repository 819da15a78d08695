/*
 * A KitCallback that loads a URL in a context, given a HybridContext for rendering.
 */
package bridge2;

import android.content.Context;

import spark.HybridContext;

import kit.KitCallback;

public interface SspLoader extends KitCallback {
  void load(Context context, String url, HybridContext rendererRequestParam);

}
