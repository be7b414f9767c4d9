// Stand-in for an error-reporting library's pre-handler interface: only used as a type.
package app.handler;

public interface PreHandler {
}
