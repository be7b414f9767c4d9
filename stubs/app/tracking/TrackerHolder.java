// Stand-in for a component library internal: only built.
package app.tracking;

import com.google.firebase.inject.Provider;

public final class TrackerHolder {

    public TrackerHolder(Provider provider) {
    }
}
