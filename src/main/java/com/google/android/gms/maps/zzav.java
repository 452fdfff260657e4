/*
 * Forwards each lifecycle call of a support-library Fragment to a remote map fragment delegate.
 * Calls that carry saved state never hand over the caller's Bundle directly: a fresh Bundle is
 * prepared with zzcb.zzb, given to the delegate, and then run through zzcb.zzb again toward the
 * caller's Bundle. onCreate also forwards any options stored under "MapOptions" in the fragment's
 * arguments. Every RemoteException from the delegate is rethrown unchecked as
 * RuntimeRemoteException.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@VisibleForTesting
public final class zzav implements MapLifecycleDelegate {
    /**
     * Remote fragment implementation that receives every forwarded lifecycle call.
     */
    public final IMapFragmentDelegate zzb;
    /**
     * Host fragment, read only in onCreate for its arguments.
     */
    public final Fragment zza;

    public zzav(Fragment fragment, IMapFragmentDelegate delegate) {
        this.zzb = delegate;
        // A null fragment fails here at construction rather than later in onCreate.
        Preconditions.checkNotNull(fragment);
        this.zza = fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Scratch Bundle sent across in place of savedInstanceState, which may itself be null.
            Bundle arguments = new Bundle();
            zzcb.zzb(savedInstanceState, arguments);
            Bundle fragmentArguments = this.zza.getArguments();
            // getArguments() may be null when no arguments were set, and the options are forwarded
            // only if the key is actually present.
            if (fragmentArguments != null && fragmentArguments.containsKey("MapOptions")) {
                zzcb.zzc(arguments, "MapOptions", fragmentArguments.getParcelable("MapOptions"));
            }
            this.zzb.onCreate(arguments);
            // The same helper runs with its arguments reversed, and only after the delegate call,
            // so the delegate call must stay between the two.
            zzcb.zzb(arguments, savedInstanceState);
        } catch (RemoteException e) {
            // Wrapping keeps the override free of a checked exception; the same pattern repeats in
            // every method below.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Bundle arguments = new Bundle();
            zzcb.zzb(savedInstanceState, arguments);
            // Relax the thread policy while the remote view is created, then restore it.
            StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();
            // The builder starts from the saved policy, so permitAll is the only change, and the
            // original object is kept for restoring.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(savedPolicy).permitAll().build());
            IObjectWrapper wrappedView;
            try {
                // Inflater and container cross the boundary wrapped in ObjectWrapper, and the
                // result comes back wrapped too.
                wrappedView = this.zzb.onCreateView(new ObjectWrapper<>(inflater), new ObjectWrapper<>(container), arguments);
            } finally {
                // Placed in finally so the original policy returns even when the remote call
                // throws.
                StrictMode.setThreadPolicy(savedPolicy);
            }
            zzcb.zzb(arguments, savedInstanceState);
            // Unwraps the delegate's result and casts it to View; a non-View result would fail
            // here with ClassCastException.
            return (View) ObjectWrapper.unwrap(wrappedView);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle options, @Nullable Bundle savedInstanceState) {
        // Read before the try; if the Bundle lacks the key, getParcelable returns null and null
        // options reach the delegate.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) options.getParcelable("MapOptions");
        try {
            Bundle arguments = new Bundle();
            zzcb.zzb(savedInstanceState, arguments);
            // The activity is wrapped the same way as the inflater in onCreateView.
            this.zzb.onInflate(new ObjectWrapper<>(activity), googleMapOptions, arguments);
            zzcb.zzb(arguments, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            Bundle arguments = new Bundle();
            zzcb.zzb(savedInstanceState, arguments);
            // The delegate receives the scratch Bundle, and the step after it passes that Bundle
            // back toward the caller's savedInstanceState.
            this.zzb.onSaveInstanceState(arguments);
            zzcb.zzb(arguments, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
