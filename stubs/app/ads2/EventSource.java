// Stand-in for a component library internal: only built.
package app.ads2;

import app.inject.Provider;

public final class EventSource {

    public EventSource(Provider provider) {
    }
}
