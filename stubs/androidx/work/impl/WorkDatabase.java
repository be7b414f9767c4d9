// Stand-in for WorkManager's database: only the members the merged classes call.
package androidx.work.impl;

import androidx.work.impl.model.PreferenceDao;

public class WorkDatabase {

    public void beginTransaction() {
    }

    public PreferenceDao preferenceDao() {
        return null;
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
