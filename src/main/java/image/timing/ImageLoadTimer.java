/*
 * Listens to Fresco controller events and measures the wall-clock milliseconds from request
 * submission until the final image is set. It reports that time to the callback.
 */
package image.timing;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

/**
 * 图片加载耗时统计，统计从提交请求到最终图片设置完成的时间
 */
public class ImageLoadTimer  extends BaseControllerListener<Object> {

    private long requestTime=-1;
    private long finishTime=-1;
    private LoadTimeCallback callback ;
    public ImageLoadTimer(LoadTimeCallback timerCallback){
        this.callback = timerCallback;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        requestTime =System.currentTimeMillis();
    }

    @Override
    public void onFinalImageSet(String id, Object callerContext, Animatable info) {
        finishTime =System.currentTimeMillis();
        // A null callback skips reporting. Only submit and final-image events are handled, so
        // failed loads report nothing.
        if(callback!=null){
            callback.onElapsed(finishTime-requestTime);
        }
    }

}
