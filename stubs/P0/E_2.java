// Stand-in for the activity library's result contracts under their shrunk name; kind 2 starts an activity for its result.
package P0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import results.ActivityOutcome;

public final class E_2 extends ActivityResultContract<Intent, ActivityOutcome> {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityOutcome parseResult(int resultCode, Intent intent) {
        return new ActivityOutcome(resultCode, intent);
    }
}
