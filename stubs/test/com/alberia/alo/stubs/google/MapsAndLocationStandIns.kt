/*
 * Stand-ins for Google Maps and the fused location provider (Google's services), for every map
 * screen of the tests and the start command: src/test/resources/robolectric.properties registers
 * the shadows for all of them, and AppRunner.start() resets them. Google Maps draws nothing here
 * (a map whose calls do nothing but keep each marker and its tag, handed to getMapAsync as the
 * real MapView would once Play services load); the fused location provider answers the device's
 * last location that a test sets.
 */
package com.alberia.alo.stubs.google

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object MapStandIn {
    /** The markers the app added, in order, as the map would hand them to its marker-click listener. */
    val markers = ArrayList<Marker>()

    fun install() {
        markers.clear()
        CameraUpdateFactory::class.java.getMethod("zza", ICameraUpdateFactoryDelegate::class.java)
            .invoke(null, proxy(ICameraUpdateFactoryDelegate::class.java))
        val factoryType = BitmapDescriptorFactory::class.java.methods
            .first { it.name == "zza" && it.parameterTypes.size == 1 }.parameterTypes[0]
        BitmapDescriptorFactory::class.java.getMethod("zza", factoryType).invoke(null, proxy(factoryType))
    }

    fun map(): GoogleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, delegate ->
        if (method.name == "addMarker") markers.add(Marker::class.java.constructors.first().newInstance(delegate) as Marker)
    })

    /** Does nothing, answers zero, false, null or another such stand-in; keeps an object wrapper it is given (a tag). */
    fun <T> proxy(type: Class<T>, onResult: ((Method, Any?) -> Unit)? = null): T {
        var kept: IObjectWrapper? = null
        val cache = HashMap<Method, Any?>()
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            val r = method.returnType
            when {
                method.name == "equals" && args?.size == 1 -> self === args[0]
                method.name == "hashCode" && args == null -> System.identityHashCode(self)
                method.name == "toString" && args == null -> "stand-in ${type.simpleName}"
                args?.size == 1 && args[0] is ObjectWrapper<*> && r == Void.TYPE -> { kept = args[0] as IObjectWrapper; null }
                args == null && r == IObjectWrapper::class.java -> kept ?: ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null)
                r == Void.TYPE -> null
                r == java.lang.Boolean.TYPE -> false
                r == Integer.TYPE -> 0
                r == java.lang.Float.TYPE -> 0f
                r == java.lang.Double.TYPE -> 0.0
                r == java.lang.Long.TYPE -> 0L
                r.isInterface && r.name.startsWith("com.google.android.gms") -> {
                    val result: Any? = if (method.name.startsWith("get")) cache.getOrPut(method) { proxy(r) } else proxy(r)
                    onResult?.invoke(method, result)
                    result
                }
                else -> null
            }
        } as T
    }
}

/** The MapView of the screens: no Play services here, so the map is the stand-in above. */
@Implements(MapView::class)
class ShadowMapViewStandIn : org.robolectric.shadows.ShadowViewGroup() {
    @Implementation
    protected fun onCreate(savedInstanceState: Bundle?) {}

    @Implementation
    protected fun onResume() {}

    @Implementation
    protected fun onPause() {}

    @Implementation
    protected fun onDestroy() {}

    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(MapStandIn.map()) }
    }
}

/** The SupportMapFragment of the screens: a blank view, and the stand-in map for getMapAsync. */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragmentStandIn {
    @Implementation
    protected fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(MapStandIn.map()) }
    }
}

/** The fused location provider: the device's last location is [lastLocation]. */
@Implements(LocationServices::class)
class ShadowLocationServicesStandIn {
    companion object {
        var lastLocation: Location? = null

        /** The location callbacks the app has asked updates for. */
        val callbacks = ArrayList<LocationCallback>()

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: android.app.Activity): FusedLocationProviderClient = client()

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        private fun client(): FusedLocationProviderClient =
            Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(lastLocation)
                    // updates: the callbacks the app asked with, until it takes them back
                    "requestLocationUpdates" -> Tasks.forResult(null).also { callbacks.addAll(args.filterIsInstance<LocationCallback>()) }
                    "removeLocationUpdates" -> Tasks.forResult(null).also { callbacks.removeAll(args.filterIsInstance<LocationCallback>()) }
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
    }
}
