// Stand-in for an ML Kit component built from the data transport provider: only built.
package com.google.mlkit.common.model;

import com.google.firebase.inject.Provider;

public final class EventSource {

    public EventSource(Provider provider) {
    }
}
