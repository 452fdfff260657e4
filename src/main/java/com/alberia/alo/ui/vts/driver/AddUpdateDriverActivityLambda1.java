/*
 * Runs a no-argument completion step for one of two activities, picked by classId. An id of 0
 * calls AddUpdateDriverActivity.onOptionsRequestFinally, and any other id calls
 * HomeActivity.onFirstRequestFinally.
 */
package com.alberia.alo.ui.vts.driver;

import androidx.appcompat.app.AppCompatActivity;

import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity;

import io.reactivex.functions.Action;

// Shared callback: classId selects which owner's handler runs.
public final class AddUpdateDriverActivityLambda1 implements Action {
    public final int classId;
    /**
     * Must be the activity type matching classId, or the cast in run throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public AddUpdateDriverActivityLambda1(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                AddUpdateDriverActivity.onOptionsRequestFinally((AddUpdateDriverActivity) this.activity);
                return;
            default:
                HomeActivity.onFirstRequestFinally((HomeActivity) this.activity);
                return;
        }
    }
}
