// Stand-in for the Firebase provider interface: only used as a type.
package com.google.firebase.inject;

public interface Provider {
}
