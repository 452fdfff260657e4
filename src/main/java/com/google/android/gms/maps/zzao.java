/*
 * Forwards a platform Fragment's lifecycle calls to an IStreetViewPanoramaFragmentDelegate, which
 * drives the Street View panorama in that fragment. Each method calls the delegate once and
 * rethrows any RemoteException as the unchecked RuntimeRemoteException, so callers handle no
 * checked exception. Methods that take a Bundle never hand the caller's Bundle to the delegate.
 * Instead they pass it and a fresh Bundle to zzcb.zzb, call the delegate with the fresh one, then
 * call zzcb.zzb again with the two arguments swapped.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@VisibleForTesting
public final class zzao implements StreetViewLifecycleDelegate {
    /**
     * Delegate that receives every forwarded call; set once and not null after construction.
     */
    public final IStreetViewPanoramaFragmentDelegate zzb;
    /**
     * Fragment whose arguments onCreate reads for panorama options; not null after construction.
     */
    public final Fragment zza;

    public zzao(Fragment fragment, IStreetViewPanoramaFragmentDelegate fragmentDelegate) {
        // Preconditions.checkNotNull throws NullPointerException on null, and the delegate is
        // checked first, so it fails first when both are null.
        Preconditions.checkNotNull(fragmentDelegate);
        this.zzb = fragmentDelegate;
        Preconditions.checkNotNull(fragment);
        this.zza = fragment;
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The delegate gets this fresh Bundle rather than savedInstanceState, which may be
            // null.
            Bundle savedInstanceState2 = new Bundle();
            zzcb.zzb(savedInstanceState, savedInstanceState2);
            Bundle stateFromFragment = this.zza.getArguments();
            // Options stored in the fragment's arguments under this key go to zzcb.zzc with the
            // fresh Bundle and the same key before the delegate's onCreate runs. With no arguments
            // or no such key, this step is skipped.
            if (stateFromFragment != null && stateFromFragment.containsKey("StreetViewPanoramaOptions")) {
                zzcb.zzc(savedInstanceState2, "StreetViewPanoramaOptions", stateFromFragment.getParcelable("StreetViewPanoramaOptions"));
            }
            this.zzb.onCreate(savedInstanceState2);
            // Runs only after the delegate returns; a RemoteException skips it.
            zzcb.zzb(savedInstanceState2, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Bundle savedInstanceState2 = new Bundle();
            zzcb.zzb(savedInstanceState, savedInstanceState2);
            // The inflater and container cross to the delegate wrapped in ObjectWrapper. The
            // returned IObjectWrapper is unwrapped and cast to View, which throws
            // ClassCastException if it holds another type.
            IObjectWrapper onCreateView = this.zzb.onCreateView(new ObjectWrapper<>(layoutInflater), new ObjectWrapper<>(container), savedInstanceState2);
            zzcb.zzb(savedInstanceState2, savedInstanceState);
            return (View) ObjectWrapper.unwrap(onCreateView);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onInflate(Activity activity, Bundle options, @Nullable Bundle savedInstanceState) {
        try {
            Bundle savedInstanceState2 = new Bundle();
            zzcb.zzb(savedInstanceState, savedInstanceState2);
            // Only the wrapped activity and the fresh Bundle reach the delegate.
            this.zzb.onInflate(new ObjectWrapper<>(activity), savedInstanceState2);
            zzcb.zzb(savedInstanceState2, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            Bundle savedInstanceState2 = new Bundle();
            zzcb.zzb(savedInstanceState, savedInstanceState2);
            // The delegate sees only the fresh Bundle; the caller's Bundle goes only to the
            // zzcb.zzb calls around it.
            this.zzb.onSaveInstanceState(savedInstanceState2);
            zzcb.zzb(savedInstanceState2, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onLowMemory() {
        try {
            // Like the other no-argument methods, a plain forwarding call with no Bundle handling.
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
