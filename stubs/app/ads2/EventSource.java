// Stand-in for a component library internal: only built.
package app.ads2;

import com.google.firebase.inject.Provider;

public final class EventSource {

    public EventSource(Provider provider) {
    }
}
