/*
 * Turns a publish CreateResponse into an AwemeResult by wrapping its Aweme in AwemeMomentInfo
 * once, at construction; the result does not change after that.
 */
package app.publish.moment;

import com.bytedance.snail.ugc.impl.publish.model.CreateAwemeResponse;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlin.jvm.internal.Intrinsics;
import momentapi.AwemeInfo;
import publish.AwemeResult;
import publish.CreateResponse;

final class CreateAwemeResultMapper implements AwemeResult {

    private final AwemeInfo moment;

    public CreateAwemeResultMapper(CreateResponse createResponse) {
        Intrinsics.checkNotNullParameter(createResponse, "origin");
        boolean isCreateAwemeResponse = createResponse instanceof CreateAwemeResponse;
        AwemeMomentInfo awemeMomentInfo = null;
        CreateAwemeResponse createAwemeResponse;
        if (isCreateAwemeResponse) {
            createAwemeResponse = (CreateAwemeResponse) createResponse;
        } else {
            createAwemeResponse = null;
        }
        // getAwemeInfo is non-null only when the response is a CreateAwemeResponse whose aweme
        // field is set; any other response type, or a null aweme, leaves it null. The extra comes
        // from the base response.
        if (createAwemeResponse != null) {
            Aweme aweme = createAwemeResponse.aweme;
            if (aweme != null) {
                awemeMomentInfo = new AwemeMomentInfo(aweme, createResponse.extra);
            }
        }
        this.moment = awemeMomentInfo;
    }

    @Override
    public AwemeInfo getAwemeInfo() {
        return this.moment;
    }
}
