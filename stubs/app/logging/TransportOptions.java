// Stand-in for a transport library's options: only built and passed on.
package app.logging;

public final class TransportOptions {
}
