/*
 * Passes each value it receives, untyped, to a result handler picked by classId. An id of 0 goes
 * to AddUpdateDriverActivity.onOptionsRequestResult, and any other id goes to
 * HomeActivity.onFirstRequestResult.
 */
package com.alberia.alo.ui.vts.driver;

import androidx.appcompat.app.AppCompatActivity;

import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity;

import io.reactivex.functions.Consumer;

// Shared callback: classId selects which owner's handler runs.
public final class AddUpdateDriverActivityLambda2 implements Consumer {
    public final int classId;
    public final AppCompatActivity activity;

    public AddUpdateDriverActivityLambda2(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                AddUpdateDriverActivity.onOptionsRequestResult((AddUpdateDriverActivity) this.activity, obj);
                return;
            // Any nonzero id, such as 1 or 7, reaches this branch, so activity must then be a
            // HomeActivity.
            default:
                HomeActivity.onFirstRequestResult((HomeActivity) this.activity, obj);
                return;
        }
    }
}
