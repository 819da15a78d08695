package ws.connectivity;

import android.content.Context;

import ws.fetch.FetchLogger;

/**
 * Decides, per FetchLogger message, whether that message gets reported.
 */
public interface ConnectivityListener {

    boolean isReportable(FetchLogger msg);

    boolean isReportableIn(Context ctx, FetchLogger msg);
}
