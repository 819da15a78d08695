/*
 * Adapts the generic bridge call named x.getSettings to a typed form. invoke parses the incoming
 * params into KeysParams, rejects anything it cannot parse, and then calls the subclass's abstract
 * invoke with a Callback2. The subclass replies through Callback2. Its onSuccess maps the
 * SettingsParams result and sends it with success, while failures and unmappable results go out
 * through fail$default.
 */
package app.bridge4;

import java.util.Map;

import bridge.KeysParams;
import bridge.SettingsParams;

import bridgemethod.BaseBridgeMethod;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

/**
 * x.getSettings 桥方法：转换参数后交给子类处理，并把结果回传给 callback
 */
public abstract class AbstractSettingsMethod extends BaseBridgeMethod{

  private final String name="x.getSettings";

  private final BridgeDefinition.AccessLevel access=BridgeDefinition.AccessLevel.PROTECT;

  @Override
  public String getName(){
    return name;
  }

  @Override
  public BridgeDefinition.AccessLevel getPermission(){
    return access;
  }

  @Override
  public Class<KeysParams> getParamsType(){
    return KeysParams.class;
  }

  @Override
  public Class<SettingsParams> getResultType(){
    return SettingsParams.class;
  }

  /**
   * Called only after parsing succeeded, so params is never null here; the subclass must answer
   * through callback, since the outer invoke sends nothing after handing off.
   */
  public abstract void invoke(KeysParams params,Callback2 callback,BridgeType type);

  @Override
  public void invoke(BridgeParams params,final BridgeDefinition.BridgeCallback callback,BridgeType type){
    // Only a bridgeparams.BridgeParams instance is parsed; any other BridgeParams yields null
    // here.
    KeysParams p=params instanceof bridgeparams.BridgeParams?KeysParams.companion.parse((bridgeparams.BridgeParams)params):null;
    // Unparseable or wrongly typed params end the call with failure code -3, and the subclass is
    // never invoked.
    if(p==null){
      // 掩码 12：msg 与 data 取默认值
      BaseBridgeMethod.fail$default(this,callback,-3,null,null,12,null);
      return;
    }
    invoke(p,new Callback2(){

      @Override
      public void onSuccess(SettingsParams result,String msg){
        Map<String,Object> wrapped=SettingsParams.companion.toMap(result);
        // A null map from toMap fails with code -5, with msg and data left at their defaults.
        if(wrapped==null){
          BaseBridgeMethod.fail$default(AbstractSettingsMethod.this,callback,-5,null,null,12,null);
          return;
        }
        AbstractSettingsMethod.this.success(callback,wrapped,msg);
      }

      @Override
      public void onFailure(int code,String msg){
        // 掩码 8：data 取默认值
        BaseBridgeMethod.fail$default(AbstractSettingsMethod.this,callback,code,msg,null,8,null);
      }
    },type);
  }

  // 带 result/msg 的回调
  public interface Callback2{

    void onSuccess(SettingsParams params,String msg);

    void onFailure(int code,String msg);

    final class DefaultImpls{

      // onSuccess 的默认参数版本：mask 第 2 位置位时 msg 取空串
      public static void onSuccess(Callback2 $this,SettingsParams result,String msg,int mask,Object marker){
        if((mask&2)!=0){
          msg="";
        }
        // A non-null marker throws UnsupportedOperationException instead of delegating.
        if(marker!=null){
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
        }
        $this.onSuccess(result,msg);
      }
    }
  }
}
