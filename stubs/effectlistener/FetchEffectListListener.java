package effectlistener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

import effecterror.ExceptionResult;

/** Stand-in for the effect platform SDK's callback of an effect download: the downloaded effects, or the failure. */
public interface FetchEffectListListener {
    void onSuccess(List<Effect> effects);

    void onFail(ExceptionResult result);
}
