/*
 * Shows a prompt toast on the topmost activity when ActivityUtils.check rejects it; when no
 * activity is on top, nothing happens.
 */
package app.guard;

import android.app.Activity;

import app.meta.ActivityStack2;
import app.resources.ResourceIds4;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import java.util.concurrent.ConcurrentHashMap;

import ui.toast.ToastBuilder2;

/**
 * 拦截器：当前 Activity 检查未通过时弹出提示
 */
public final class LoginGuard{

  public static final LoginGuard INSTANCE=new LoginGuard();

  // 线程安全的 Long 映射
  private static final ConcurrentHashMap<Long,Long> cache=new ConcurrentHashMap<>();

  private LoginGuard(){
  }

  public final ConcurrentHashMap<Long,Long> getCache(){
    return cache;
  }

  public final void ensureLoggedIn(String aid,Aweme aweme,String fromPage,String eventType,String extraData,String enterMethod){
    Activity activity=ActivityStack2.INSTANCE.getTopActivity();
    if(activity==null){
      return;
    }
    // The toast appears only when the check fails; a passing check returns without any effect.
    if(!ActivityUtils.check(activity)){
      new ToastBuilder2(activity).setMessageRes(ResourceIds4.promptMessage).show();
    }
  }

}
