// Stand-in for an ads SDK internal (async function): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public interface AsyncFunction {

    Object apply(Object obj) throws Fp, ot;
}
