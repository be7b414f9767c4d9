// Stand-in for WorkManager's database: only the members the merged classes call.
package androidx.work.impl;

import workprefs.PreferenceDao;

public class WorkDatabase {

    public void c() {
    }

    public PreferenceDao j() {
        return null;
    }

    public void h() {
    }

    public void f() {
    }
}
