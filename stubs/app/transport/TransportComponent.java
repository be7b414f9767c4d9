// Stand-in for a transport library component: only built.
package app.transport;

public final class TransportComponent {
}
