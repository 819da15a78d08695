/*
 * Adapts the generic bridge call named x.getAppInfo to a typed form. invoke converts the incoming
 * BridgeParams to XBridgeParams and hands them, with a Callback2, to the subclass's abstract
 * invoke. The subclass answers through Callback2. Its onSuccess turns the SystemInfoParams result
 * into a map and reports it with success, while onFailure and a null map are reported through
 * fail$default.
 */
package app.bridge4;

import java.util.Map;

import bridge.SystemInfoParams;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import bridgemethod.BaseBridgeMethod;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

/**
 * x.getAppInfo 桥方法：转换参数后交给子类处理，并把结果回传给 callback
 */
public abstract class AbstractAppInfoMethod extends BaseBridgeMethod{

  private final String name="x.getAppInfo";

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
  public Class<XBridgeParams> getParamsType(){
    return XBridgeParams.class;
  }

  @Override
  public Class<SystemInfoParams> getResultType(){
    return SystemInfoParams.class;
  }

  /**
   * Subclasses reply only through callback; if neither method is called, invoke sends nothing
   * back.
   */
  public abstract void invoke(XBridgeParams params,Callback2 callback,BridgeType type);

  @Override
  public void invoke(BridgeParams params,final BridgeDefinition.BridgeCallback callback,BridgeType type){
    // The converted params go to the subclass without a null check; callback and type are captured
    // by the anonymous Callback2 so the subclass's answer reaches the original caller.
    invoke(XBridgeParams.companion.convert(params),new Callback2(){

      @Override
      public void onSuccess(SystemInfoParams result,String msg){
        Map<String,Object> wrapped=SystemInfoParams.companion.toMap(result);
        // A null map from toMap is reported as failure code -5 instead of calling success, so the
        // caller still gets exactly one reply.
        if(wrapped==null){
          // 掩码 12：msg 与 data 取默认值
          BaseBridgeMethod.fail$default(AbstractAppInfoMethod.this,callback,-5,null,null,12,null);
          return;
        }
        AbstractAppInfoMethod.this.success(callback,wrapped,msg);
      }

      @Override
      public void onFailure(int code,String msg){
        // 掩码 8：data 取默认值
        BaseBridgeMethod.fail$default(AbstractAppInfoMethod.this,callback,code,msg,null,8,null);
      }
    },type);
  }

  // 带 result/msg 的回调
  public interface Callback2{

    void onSuccess(SystemInfoParams params,String msg);

    void onFailure(int code,String msg);

    final class DefaultImpls{

      // onSuccess 的默认参数版本：mask 第 2 位置位时 msg 取空串
      public static void onSuccess(Callback2 $this,SystemInfoParams result,String msg,int mask,Object marker){
        if((mask&2)!=0){
          msg="";
        }
        // A non-null marker throws UnsupportedOperationException before onSuccess is reached, so
        // callers must pass null to get the delegation.
        if(marker!=null){
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
        }
        $this.onSuccess(result,msg);
      }
    }
  }
}
