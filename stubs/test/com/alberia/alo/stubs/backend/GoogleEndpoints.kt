/*
 * Plain stand-in (part of the AloBackend stand-in) for Google's map web APIs that the app calls
 * at the setting alo.url.google: directions (maps/api/directions/json) and place details
 * (maps/api/place/details/json). It knows only the places a test registers with registerPlace()
 * (which the Places autocomplete stand-in then also finds by name); a route is the straight line
 * from the request's origin to the place, its distance along the earth and its duration at
 * averageSpeedKmh. No Google server is reached.
 */
package com.alberia.alo.stubs.backend

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class GoogleEndpoints(private val backend: AloBackend) {
    companion object {
        /** Base path of alo.url.google on the stand-in. */
        const val BASE = "/google/"
    }

    private class KnownPlace(val name: String, val lat: Double, val lng: Double, val address: String)

    private val places = HashMap<String, KnownPlace>()

    /** The speed at which the stand-in drives its straight routes. */
    @Volatile
    var averageSpeedKmh: Double = 30.0

    init {
        backend.route("GET", "${BASE}maps/api/directions/json", ::directions)
        backend.route("GET", "${BASE}maps/api/place/details/json", ::placeDetails)
    }

    /** A place that autocomplete finds by [name] and the web APIs know by [placeId]. */
    fun registerPlace(placeId: String, name: String, latitude: Double, longitude: Double, address: String): Unit =
        synchronized(backend.lock) {
            places[placeId] = KnownPlace(name, latitude, longitude, address)
            Places.knownPlaces.add(Place(placeId, name))
        }

    /** GET directions/json?origin=lat,lng&destination=place_id:ID: one leg from the origin to the place. */
    private fun directions(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val origin = req.query["origin"].orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
        if (origin.size != 2) return JsonObject().apply { addProperty("status", "INVALID_REQUEST") }
        val place = places[req.query["destination"].orEmpty().removePrefix("place_id:")]
            ?: return JsonObject().apply { addProperty("status", "NOT_FOUND"); add("routes", JsonArray()) }
        val meters = backend.distanceMeters(origin[0], origin[1], place.lat, place.lng)
        val minutes = (meters / 1000.0 / averageSpeedKmh * 60).roundToInt().coerceAtLeast(1)
        JsonObject().apply {
            addProperty("status", "OK")
            add("routes", JsonArray().apply {
                add(JsonObject().apply {
                    add("legs", JsonArray().apply {
                        add(JsonObject().apply {
                            add("start_location", latLng(origin[0], origin[1]))
                            add("end_location", latLng(place.lat, place.lng))
                            addProperty("end_address", place.address)
                            add("distance", JsonObject().apply { addProperty("text", String.format(Locale.ROOT, "%.1f km", meters / 1000)) })
                            add("duration", JsonObject().apply { addProperty("text", "$minutes min" + if (minutes > 1) "s" else "") })
                        })
                    })
                    add("overview_polyline", JsonObject().apply {
                        addProperty("points", encode(listOf(origin[0] to origin[1], place.lat to place.lng)))
                    })
                })
            })
        }
    }

    /** GET place/details/json?placeid=ID: the place's location. */
    private fun placeDetails(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val place = places[req.query["placeid"].orEmpty()] ?: return JsonObject().apply { addProperty("status", "NOT_FOUND") }
        JsonObject().apply {
            addProperty("status", "OK")
            add("result", JsonObject().apply {
                addProperty("name", place.name)
                addProperty("formatted_address", place.address)
                add("geometry", JsonObject().apply { add("location", latLng(place.lat, place.lng)) })
            })
        }
    }

    private fun latLng(lat: Double, lng: Double) = JsonObject().apply {
        addProperty("lat", lat)
        addProperty("lng", lng)
    }

    /** Google's encoded polyline format of the points. */
    private fun encode(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        fun put(delta: Long) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) {
                out.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
        points.forEach { (lat, lng) ->
            val la = (lat * 1e5).roundToLong()
            val ln = (lng * 1e5).roundToLong()
            put(la - lastLat)
            put(ln - lastLng)
            lastLat = la
            lastLng = ln
        }
        return out.toString()
    }
}
