// Stand-in for the long-connection SDK's message (an outside SDK with a messaging server behind it):
// a type only; the connectivity listener decides per message whether it is reported.
package ws.fetch;

public class FetchLogger {
}
