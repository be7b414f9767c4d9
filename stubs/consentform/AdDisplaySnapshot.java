// Stand-in for a library's copied object: only the constructor MultiTypeHolder calls.
package consentform;

import billing.AdDisplay;

public class AdDisplaySnapshot {

    public AdDisplaySnapshot(AdDisplay source) {
    }
}
