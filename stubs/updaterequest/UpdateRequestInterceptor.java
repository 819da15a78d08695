// Stand-in for the Gecko SDK's check-update request step (updaterequest.UpdateRequestInterceptor): its
// input is the channels asked for, its output the packages to update.
package updaterequest;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;
import java.util.Map;

import pipeline.Interceptor;

public abstract class UpdateRequestInterceptor extends Interceptor<Map, List<UpdatePackage>> {
}
