/*
 * Defines what a web view host supplies to the bridge: a view, a host context, answers to resource
 * requests, and the choice of whether to take over a URL. It also receives page events, errors,
 * messages, navigation, title and URL changes, and teardown.
 */
package app.bridge8;

import android.net.Uri;
import android.view.View;

import events.WebPageEvent;

import requests.ResourceRequest;
import requests.ResourceResponse;

public abstract interface WebBridgeCallbacks
{
  public abstract void attachView(View paramView);
  
  public abstract Object getHostContext();
  
  /**
   * Returns the ResourceResponse the host builds for a request; replaceRequest is the separate
   * hook for swapping a response.
   */
  public abstract ResourceResponse handleRequest(ResourceRequest paramChatroomAlbumBtnSlotAssem);
  
  /**
   * Receives the request together with the current ResourceResponse and returns the ResourceResponse to use
   * instead.
   */
  public abstract ResourceResponse replaceRequest(ResourceRequest paramChatroomAlbumBtnSlotAssem, ResourceResponse paramFetchLogger);
  
  public abstract boolean shouldOverrideUrl(Uri paramUri);
  
  @Deprecated
  public abstract void onEventReceived(WebPageEvent paramConsumerRequestContent);
  
  public abstract void onDestroy();
  
  public abstract void onError(int paramInt, String paramString);
  
  public abstract void onMessage(String paramString);
  
  public abstract void onNavigate(String paramString);
  
  public abstract void onTitleChanged(String paramString);
  
  public abstract void onUrlChanged(String paramString);
}
