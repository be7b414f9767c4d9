// Stand-in for an error-reporting library's thread info: only used as a type.
package app.handler;

public final class ThreadInfo {
}
