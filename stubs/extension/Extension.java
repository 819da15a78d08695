// Stand-in for the WebView SDK's extension (TTWebView's extendable-client mechanism): a unit of
// behaviour that hooks listeners into an extendable WebView or WebView client. No extendable
// WebView runs here, so an extension is a plain type.
package extension;

public abstract class Extension<T> {
}
