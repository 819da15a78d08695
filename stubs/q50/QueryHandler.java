// Stand-in for the push SDK's cross-process query contract (an outside push SDK): a named handler
// that answers a query's arguments with a result bundle (null when it cannot answer).
package q50;

import android.content.Context;
import android.os.Bundle;

public interface QueryHandler {
    String name();

    Bundle handle(Context context, String action, Bundle args);
}
