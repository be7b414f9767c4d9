// Stand-in for an ads SDK internal (webview handle): only the members the merged classes call.
package signals;

public class WebViewHandle {
}
