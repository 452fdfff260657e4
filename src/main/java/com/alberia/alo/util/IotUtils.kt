/*
 * Groups stateless helpers that turn device categories, sub-categories, vehicle types and motion,
 * idle or bung flags into drawable resource ids, and turn those vector drawables into Google Maps
 * marker bitmaps through bitmapDescriptorFromVector. Authenticated image loading works as follows:
 * getChannelToken hashes a fixed prefix plus the current Asia/Dhaka date with getMd5, and
 * getGlideUrlWithAuth sends that token as a request header, while the Coil loader hands
 * authentication to an interceptor. Other helpers decrypt URL-safe Base64 AES payloads, check
 * whether the tracking service runs, build an MQTT client id, and format dates, numbers and image
 * files. Many helpers catch exceptions and return a default icon, an empty string or null instead
 * of throwing.
 */
package com.alberia.alo.util

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import coil.ImageLoader

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.alberia.alo.R
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality

import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import okhttp3.OkHttpClient

/**
 * A Kotlin object with no fields, so callers use IotUtils.name directly. Each date helper creates
 * its own SimpleDateFormat per call, so no formatter is shared between threads.
 */
object IotUtils {

/**
 * Returns the MD5 of the input's UTF-8 bytes as 32 lowercase hex digits. BigInteger(1, …) treats
 * the digest as a positive number, so a digest starting with a high bit gives no minus sign. Its
 * hex form drops leading zero nibbles, which the padding loop restores.
 */
fun getMd5(input: String): String {
        try {

            // Static getInstance method is called with hashing MD5
            val md = MessageDigest.getInstance("MD5")

            // digest() method is called to calculate message digest
            // of an input digest() return array of byte
            val messageDigest = md.digest(input.toByteArray())

            // Convert byte array into signum representation
            val no = BigInteger(1, messageDigest)

            // Convert message digest into hex value
            var hashtext = no.toString(16)

            // Add preceding 0s to make it 32 characters long
            while (hashtext.length < 32) {
                // For example, a digest whose first byte is 0x0f gives a 31-character hex string,
                // and one zero is prepended here to reach 32.
                hashtext = "0$hashtext"
            }

            // return the HashText
            return hashtext
        } catch (e: NoSuchAlgorithmException) {

            // For specifying wrong message digest algorithms
            throw RuntimeException(e)
        }
    }


    /**
     * applyDimension scales dp by the display density, and toInt truncates toward zero. At density
     * 2.625, for example, 4dp is 10.5px and this returns 10.
     */
    public fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Returns true for coordinate pairs the caller should skip. Those are an exact "0"/"0" or
     * "0.0"/"0.0" pair, a longitude above 94, or both strings containing the fixed fragments
     * checked at the end. Matching is by exact string, so "0.00"/"0.00" passes the first two
     * checks and is then judged by the longitude test.
     */
    fun doIgnoreLatLong(lat : String, lon: String) : Boolean {
        try {
            if(lat == "0" && lon == "0") return true
            if(lat == "0.0" && lon == "0.0") return true
            // Empty strings skip the numeric test, so an empty pair reaches the substring check,
            // which fails, and the pair is kept (false).
            if(lat.isNotEmpty() && lon.isNotEmpty()){
                // Only the longitude is parsed. For example, "95.1" returns true and "90.4" falls
                // through. A non-numeric value such as "abc" throws NumberFormatException here.
                if(lon.toFloat() > 94) return true
            }
            return lat.contains("22.833046833") && lon.contains("114.42566616")
        }catch (e : Exception){
            return false
        }
    }

    /**
     * Uses densityDpi / 160 as the scale factor and keeps the fractional result, unlike dpToPx. At
     * 480 dpi, for example, 10dp gives 30f.
     */
    fun convertDpToPixel(context: Context, dp: Float): Float {
        return dp * (context.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * The category picks an icon family and the severity picks the icon within it. Severity must
     * match "Minor", "Major" or "Critical" exactly, including case. Otherwise the initial
     * vehicle-tracker minor icon stays, even for another category. For example, the detector-tag
     * category with severity "minor" returns ic_vts_alert_icon_minor.
     */
    fun getAlertTypeIconBySeverityAndCategory(severity: String?, category: String?): Int {
        var icon = R.drawable.ic_vts_alert_icon_minor
        try {
            // The category is compared by equality with each enum's category string, so a null
            // category falls to the else branch.
            when (category) {
                DeviceCategory.ALO_VEHICLE_TRACKER.category -> {
                    when (severity) {
                        "Minor" -> {
                            icon = R.drawable.ic_vts_alert_icon_minor
                        }
                        "Major" -> {
                            icon = R.drawable.ic_vts_alert_icon_major
                        }
                        "Critical" -> {
                            icon = R.drawable.ic_vts_alert_icon_critical
                        }
                    }
                }
                DeviceCategory.ALO_DETECTOR_TAG.category -> {
                    when (severity) {
                        "Minor" -> {
                            icon = R.drawable.ic_alert_icon_asset_tracker_minor
                        }
                        "Major" -> {
                            icon = R.drawable.ic_alert_icon_asset_tracker_major
                        }
                        "Critical" -> {
                            icon = R.drawable.ic_alert_icon_asset_tracker_critical
                        }
                    }
                }
                DeviceCategory.ALO_REMOTE_SWITCH.category -> {
                    when (severity) {
                        "Minor" -> {
                            icon = R.drawable.ic_alert_icon_switch_minor
                        }
                        "Major" -> {
                            icon = R.drawable.ic_alert_icon_switch_major
                        }
                        "Critical" -> {
                            icon = R.drawable.ic_alert_icon_switch_critical
                        }
                    }
                }
                DeviceCategory.ALO_REMOTE_SOCKET.category -> {
                    when (severity) {
                        "Minor" -> {
                            icon = R.drawable.ic_alert_icon_socket_minor
                        }
                        "Major" -> {
                            icon = R.drawable.ic_alert_icon_socket_major
                        }
                        "Critical" -> {
                            icon = R.drawable.ic_alert_icon_socket_critical
                        }
                    }
                }
                DeviceCategory.ALO_GAS_DETECTOR.category -> {
                    when (severity) {
                        "Minor" -> {
                            icon = R.drawable.ic_alert_icon_gs_minor
                        }
                        "Major" -> {
                            icon = R.drawable.ic_alert_icon_gs_major
                        }
                        "Critical" -> {
                            icon = R.drawable.ic_alert_icon_gs_critical
                        }
                    }
                }
                DeviceCategory.ALO_SMOKE_DETECTOR.category -> {
                    when (severity) {
                        "Minor" -> {
                            icon = R.drawable.ic_alert_icon_smoke_minor
                        }
                        "Major" -> {
                            icon = R.drawable.ic_alert_icon_smoke_major
                        }
                        "Critical" -> {
                            icon = R.drawable.ic_alert_icon_smoke_critical
                        }
                    }
                }
                else -> {
                    // Any category not listed above, including null, gets the generic notification
                    // graphic whatever the severity.
                    icon = R.drawable.ic_alert_notification_graphics
                }
            }
        } catch (e: Exception) {
            e.printStackTrace() }
        return icon
    }

    /**
     * Maps a sub-category to its list avatar. A null, empty or unrecognised value gets the switch
     * avatar, which is also the result for the switch sub-category itself.
     */
    fun getDeviceIconForListBySubCategory(subCategory: String?): Int {
        var icon = R.drawable.ic_switch_bg_blue_round_grey
        if (!subCategory.isNullOrEmpty()) {
            if (subCategory == DeviceSubCategory.ALO_REMOTE_SOCKET.category) {
                icon = R.drawable.ic_socket_blue_bg_circle_grey
            } else if (subCategory == DeviceSubCategory.ALO_REMOTE_SWITCH.category) {
                icon = R.drawable.ic_switch_bg_blue_round_grey
            } else if (subCategory == DeviceSubCategory.ALO_GAS_DETECTOR.category) {
                icon = R.drawable.ic_gas_sniffer_bg_blue_round_grey
            } else if (subCategory == DeviceSubCategory.ALO_SMOKE_DETECTOR.category) {
                icon = R.drawable.ic_deive_list_avatar_smoke_detector
            }
        }
        return icon
    }

    /**
     * Behaves the same as isMyServiceRunning. It scans the running services for
     * TrackingServiceUpdated and logs the outcome under the home activity's TAG.
     */
    fun isMyServiceRunningCopy(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every entry the system will report. On newer Android versions
        // that list holds only this app's own services, which is enough here because the target is
        // the app's own service.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Compares fully qualified class names, so a service class with the same simple name
            // in another package does not match.
            if (TrackingServiceUpdated::class.java.name == service.service.className) {
                logError("Service is running", HomeActivityBximco.TAG)
                return true
            }
        }
        logError("Service is not running", HomeActivityBximco.TAG)
        return false
    }

    /**
     * Wraps the URL with two fixed headers for Glide. Any exception while building it yields null,
     * so callers must accept a null model.
     */
    fun getGlideUrlWithAuth(url: String): GlideUrl? {
        return try {
            // The token is computed once, when this URL object is built. A GlideUrl kept across
            // midnight in the Asia/Dhaka zone keeps the previous day's token.
            GlideUrl(url, LazyHeaders.Builder()
                .addHeader("channel", "WFM")
                .addHeader("token", getChannelToken())
                .build())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each call builds a new OkHttpClient and ImageLoader, each with its own connection pool and
     * caches. Callers that want shared caching should keep the returned loader.
     */
    fun coilProvideImageLoader(context: Context): ImageLoader {
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(CoilAuthInterceptor())
        .build()

    // callFactory routes every Coil request through the client above, so CoilAuthInterceptor sees
    // each image request. crossfade(100) sets a 100 ms fade.
    return ImageLoader.Builder(context).callFactory(okHttpClient)
        .crossfade(100)
        .build()
}

/**
 * Draws the vector at its intrinsic size into an ARGB_8888 bitmap and wraps it as a map marker
 * icon. Both marker functions for vehicle types rely on this for their final step.
 */
fun bitmapDescriptorFromVector(
        context: Context,
        @DrawableRes vectorDrawableResourceId: Int
    ): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        // getDrawable returns null for an unknown resource, so the !! throws NullPointerException
        // here. setBounds must come before draw, because a drawable draws only inside its bounds.
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // A drawable without an intrinsic size reports -1, and createBitmap throws
        // IllegalArgumentException for non-positive dimensions.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        // The bitmap is copied into the descriptor, so nothing else holds a reference to it after
        // this returns.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

/**
 * Nullable-flag variant. For each vehicle type the order is isBung first, then isMotion == true,
 * then isIdle == true, then the plain downward icon. A null flag counts as false. For example,
 * "Car" with isBung false, isMotion null and isIdle true returns the idle downward car.
 */
fun getMarkerIconFromVectorByVehicleType(
    context: Context,
    isIdle: Boolean?,
    isMotion: Boolean?,
    vehicleType: String?,
    isBung: Boolean
): BitmapDescriptor {
    // The personal-tracker marker is the result for a null or empty type, for "HUMAN", and for any
    // unlisted type.
    var vectorDrawableResourceId = R.drawable.ic_map_marker_personal_tracker

    try {
        if(!vehicleType.isNullOrEmpty()) {
            // Matching is exact and case-sensitive, so "car" falls to the final else.
            vectorDrawableResourceId = if (vehicleType == "Car") {
                if (isBung) {
                    R.drawable.ic_marker_car_upward
                } else if (isMotion == true) {
                    R.drawable.ic_car_on_motion_downword
                } else if (isIdle == true) {
                    R.drawable.ic_car_on_idle_downword
                } else {
                    R.drawable.ic_marker_car_downward
                }
            } else if (vehicleType == "Bike") {
                if (isBung) {
                    R.drawable.ic_marker_upward_bike
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_bike
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_bike
                } else {
                    R.drawable.ic_marker_downward_bike
                }
            } else if (vehicleType == "Microbus") {
                if (isBung) {
                    R.drawable.ic_marker_upward_microbus
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_microbus
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_microbus
                } else {
                    R.drawable.ic_marker_downward_microbus
                }
            } else if (vehicleType == "Truck") {
                if (isBung) {
                    R.drawable.ic_marker_upward_truck
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_truck
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_truck
                } else {
                    R.drawable.ic_marker_downward_truck
                }
            } else if (vehicleType == "Ship/Vessel") {
                if (isBung) {
                    R.drawable.ic_marker_upward_ship
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_ship
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_ship
                } else {
                    R.drawable.ic_marker_downward_ship
                }
            } else if (vehicleType == "Heavy Vehicle") {
                // "Heavy Vehicle" uses the same truck drawables as "Truck" in every state.
                if (isBung) {
                    R.drawable.ic_marker_upward_truck
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_truck
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_truck
                } else {
                    R.drawable.ic_marker_downward_truck
                }
            } else if (vehicleType == "Three Wheelers") {
                if (isBung) {
                    R.drawable.ic_marker_upward_cng
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_cng
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_cng
                } else {
                    R.drawable.ic_marker_downward_cng
                }
            } else if (vehicleType == "Bus") {
                if (isBung) {
                    R.drawable.ic_marker_upward_bus
                } else if (isMotion == true) {
                    R.drawable.ic_on_motion_downword_bus
                } else if (isIdle == true) {
                    R.drawable.ic_on_idle_downword_bus
                } else {
                    R.drawable.ic_marker_downward_bus
                }
            } else if (vehicleType == "HUMAN") {
                R.drawable.ic_map_marker_personal_tracker
            } else if (vehicleType == "LOCATOR") {
                R.drawable.ic_map_marker_alo_circle
            } else if (vehicleType == DeviceCategory.ALO_DETECTOR_TAG.category) {
                R.drawable.ic_map_marker_alo_detector
            } else {
                R.drawable.ic_map_marker_personal_tracker
            }
        }
    } catch (e: Exception) {
    }

    // Performs the same steps as bitmapDescriptorFromVector, written out here, with the same
    // NullPointerException and size rules.
    val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
    vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

    /**
     * The defaults are isBung false, isIdle false and isMotion true. Calling with only "Car"
     * therefore gives the plain downward car, because the motion icon also needs isIdle. The
     * upward motion icon needs isBung, isMotion and isIdle all true for Car and Bike, but only
     * isBung and isMotion for the other types.
     */
    fun getMarkerIconByVehicleType(
        context: Context,
        isBung: Boolean = false,
        isIdle: Boolean = false,
        isMotion: Boolean = true,
        vehicleType: String? = null,
    ): BitmapDescriptor {
        // Kept when vehicleType is null or empty, when no branch matches, or when the when
        // expression throws.
        var vectorDrawableResourceId = R.drawable.ic_map_marker_personal_tracker

        try {
            if(!vehicleType.isNullOrEmpty()) {
                // The when branches compare strings by equality and the first match wins. "Asset"
                // and the detector-tag category both map to the detector marker.
                vectorDrawableResourceId = when (vehicleType) {
                    "Car" -> {
                        // For example, with isBung true, isMotion true and isIdle false, "Car"
                        // skips this branch and the next and returns ic_marker_car_upward, while
                        // "Truck" returns ic_on_motion_upward_truck.
                        if (isBung && isMotion && isIdle) {
                            R.drawable.ic_car_on_motion_upward
                        } else if(isBung && isIdle) {
                            R.drawable.ic_car_on_idle_upward
                        } else if (isBung) {
                            R.drawable.ic_marker_car_upward
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_car_on_motion_downword
                        } else if(isIdle) {
                            R.drawable.ic_car_on_idle_downword
                        } else {
                            R.drawable.ic_marker_car_downward
                        }
                    }
                    "Bike" -> {
                        if (isBung && isMotion && isIdle) {
                            R.drawable.ic_on_motion_upward_bike
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_bike
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_bike
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_bike
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_bike
                        } else {
                            R.drawable.ic_marker_downward_bike
                        }
                    }
                    "Microbus" -> {
                        // From here on, the bung-and-motion test ignores isIdle.
                        if (isBung && isMotion) {
                            R.drawable.ic_on_motion_upward_microbus
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_microbus
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_microbus
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_microbus
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_microbus
                        } else {
                            R.drawable.ic_marker_downward_microbus
                        }
                    }
                    "Truck" -> {
                        if (isBung && isMotion) {
                            R.drawable.ic_on_motion_upward_truck
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_truck
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_truck
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_truck
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_truck
                        } else {
                            R.drawable.ic_marker_downward_truck
                        }
                    }
                    "Ship/Vessel" -> {
                        if (isBung && isMotion) {
                            R.drawable.ic_on_motion_upward_ship
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_ship
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_ship
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_ship
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_ship
                        } else {
                            R.drawable.ic_marker_downward_ship
                        }
                    }
                    "Heavy Vehicle" -> {
                        if (isBung && isMotion) {
                            R.drawable.ic_on_motion_upward_truck
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_truck
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_truck
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_truck
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_truck
                        } else {
                            R.drawable.ic_marker_downward_truck
                        }
                    }
                    "Three Wheelers" -> {
                        if (isBung && isMotion) {
                            R.drawable.ic_on_motion_upward_cng
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_cng
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_cng
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_cng
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_cng
                        } else {
                            R.drawable.ic_marker_downward_cng
                        }
                    }
                    "Bus" -> {
                        if (isBung && isMotion) {
                            R.drawable.ic_on_motion_upward_bus
                        } else if (isBung && isIdle) {
                            R.drawable.ic_on_idle_upward_bus
                        } else if (isBung) {
                            R.drawable.ic_marker_upward_bus
                        } else if (isMotion && isIdle) {
                            R.drawable.ic_on_motion_downword_bus
                        } else if(isIdle) {
                            R.drawable.ic_on_idle_downword_bus
                        } else {
                            R.drawable.ic_marker_downward_bus
                        }
                    }
                    "HUMAN" -> {
                        R.drawable.ic_map_marker_personal_tracker
                    }
                    "Asset" -> {
                        R.drawable.ic_map_marker_alo_detector
                    }
                    // A category string equal to a literal above, such as "HUMAN", would be caught
                    // by the earlier branch first.
                    DeviceCategory.ALO_DETECTOR_TAG.category -> {
                        R.drawable.ic_map_marker_alo_detector
                    }
                    DeviceCategory.ALO_CIRCLE.category -> {
                        R.drawable.ic_map_marker_alo_circle
                    }
                    else -> {
                        R.drawable.ic_map_marker_personal_tracker
                    }
                }
            }
        } catch (e: Exception) {

        }

        // Rasterizing is done in one place for every type chosen above.
        return  bitmapDescriptorFromVector(context, vectorDrawableResourceId)
    }

    /**
     * Rasterizes the begin-flag drawable from the history map through bitmapDescriptorFromVector.
     */
    fun getMarkerIcon(
        context: Context,
        subCategory: String
    ): BitmapDescriptor {
        var vectorDrawableResourceId = R.drawable.map_history_begin_flag
        return bitmapDescriptorFromVector(context, vectorDrawableResourceId)
    }

    /**
     * Builds the token as the uppercase MD5 hex of a fixed prefix, a colon, and the current date
     * as DDMMYYYY in Asia/Dhaka. The value stays the same for a whole calendar day in that zone
     * and changes at its midnight.
     */
    fun getChannelToken(): String {
        // uppercase() runs after getMd5's lowercase hex, so the header carries the digits 0-9 and
        // A-F.
        var channel = getMd5("WFM:" + getGMT6TimeWithDateFormat()).uppercase()
        return channel

    }

    /**
     * Returns today's date as eight digits, day then month then year, for the Asia/Dhaka zone
     * regardless of the device's zone. On any exception it returns an empty string.
     */
    fun getGMT6TimeWithDateFormat(): String {
        try {
            // A region ID follows that region's rules, while a fixed GMT+6 offset would ignore any
            // rule changes.
            val timeZone = TimeZone.getTimeZone("Asia/Dhaka")
            val cal = System.currentTimeMillis()
            // Locale.US keeps the digits ASCII whatever the device locale, so the hashed text is
            // the same on every device for the same day.
            val simpleformat = SimpleDateFormat("ddMMyyyy", Locale.US)
            simpleformat.timeZone = timeZone
            val formattedTime = simpleformat.format(cal)
            return formattedTime
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * Despite its name, this decrypts. It Base64-decodes the URL-safe input, decrypts with
     * AES/ECB/PKCS5Padding under the adjusted key, and reads the plaintext as UTF-8. Any failure,
     * such as invalid Base64, the wrong key or bad padding, returns an empty string, which callers
     * cannot tell apart from an empty plaintext.
     */
    fun decodeBase64(encryptedValue: String, key: String): String {
        return try {
            val secretKey = generateSecretKey(key)
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                init(Cipher.DECRYPT_MODE, secretKey)
            }

            // java.util.Base64 exists only from API 26. Its URL decoder accepts input without
            // padding, and the older android.util branch is given NO_PADDING so both accept the
            // same text.
            val decodedByte = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getUrlDecoder().decode(encryptedValue)
            } else {
                android.util.Base64.decode(
                    encryptedValue,
                    android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING
                )
            }

            // doFinal checks and strips the PKCS5 padding, and throws BadPaddingException when the
            // key does not match.
            String(cipher.doFinal(decodedByte), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Fits the key's UTF-8 bytes to exactly 32 bytes, which gives an AES-256 key. Longer keys are
     * cut and shorter ones are filled with zero bytes by copyOf. For example, a 20-byte key gets
     * 12 zero bytes appended. Truncation counts bytes, so it can split a multi-byte character.
     */
    private fun generateSecretKey(key: String): SecretKeySpec {
        // Pad or truncate the key bytes to 32 bytes
        val adjustedKey = when {
            key.toByteArray(StandardCharsets.UTF_8).size > 32 -> key.toByteArray(
                StandardCharsets.UTF_8).copyOf(32)
            key.toByteArray(StandardCharsets.UTF_8).size < 32 -> key.toByteArray(
                StandardCharsets.UTF_8).copyOf(32)
            else ->
                key.toByteArray(StandardCharsets.UTF_8)
        }
        return SecretKeySpec(adjustedKey, "AES")
    }

    /**
     * Returns true as soon as a running service's class name equals TrackingServiceUpdated's, and
     * false after scanning all of them. Both outcomes are logged.
     */
    fun isMyServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (TrackingServiceUpdated::class.java.name == service.service.className) {
                logError("Service is running", HomeActivityBximco.TAG)
                return true
            }
        }
        logError("Service is not running", HomeActivityBximco.TAG)
        return false
    }

    /**
     * The id is "And_", then the stored MSISDN without its first three characters, then the
     * current epoch milliseconds. Calls at least one millisecond apart therefore differ.
     */
    fun getMqttClientId(preferences: SharedPreferences): String {
        // drop(3) on a string shorter than three characters returns "". A missing preference gives
        // the "" default, so the id is then just the prefix and the timestamp.
        val msisdn = preferences.getString("pref_key_msisdn", "")?.drop(3)
        return "And_" + msisdn + System.currentTimeMillis()
    }

/**
 * Maps a type or category string to a list avatar with exact, case-sensitive matching. Unlike the
 * marker functions, it also accepts "PickUp" and "Van" and the socket, switch, gas and smoke
 * categories. Anything unmatched, including null or empty, gets the generic vehicle-tracker
 * avatar.
 */
fun getVehicleTypeIcon(vehicleType: String?): Int {
        var vectorDrawableResourceId = R.drawable.ic_vehicle_tracker
        if(!vehicleType.isNullOrEmpty()){
            if(vehicleType == "Car"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_car
            }else if(vehicleType == "Bike"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_bike
            }else if(vehicleType == "PickUp"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_pickup
            }else if(vehicleType == "Van"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_van
            }else if(vehicleType == "Ship"){
                // "Ship", "Vessel" and "Ship/Vessel" all map to the same ship avatar.
                vectorDrawableResourceId = R.drawable.avatar_vehicle_ship
            }else if(vehicleType == "Vessel"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_ship
            }else if(vehicleType == "Microbus"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_microbus
            }else if(vehicleType == "Truck"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_truck
            }else if(vehicleType == "Ship/Vessel"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_ship
            }else if(vehicleType == "Heavy Vehicle"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_heavy_vehicle
            }else if(vehicleType == "Three Wheelers"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_three_wheelers
            }else if(vehicleType == "Bus"){
                vectorDrawableResourceId = R.drawable.avatar_vehicle_bus
            }else if(vehicleType == "Asset"){
                vectorDrawableResourceId = R.drawable.avatar_alo_locator
            }else if(vehicleType == DeviceCategory.ALO_DETECTOR_TAG.category){
                vectorDrawableResourceId = R.drawable.avatar_alo_locator
            }else if(vehicleType == DeviceCategory.ALO_REMOTE_SOCKET.category){
                vectorDrawableResourceId = R.drawable.ic_socket_blue_bg_circle_grey
            }else if(vehicleType == DeviceCategory.ALO_REMOTE_SWITCH.category){
                vectorDrawableResourceId = R.drawable.ic_switch_bg_blue_round_grey
            }else if(vehicleType == DeviceCategory.ALO_GAS_DETECTOR.category){
                vectorDrawableResourceId = R.drawable.ic_gas_sniffer_bg_blue_round_grey
            }else if(vehicleType == DeviceCategory.ALO_SMOKE_DETECTOR.category){
                vectorDrawableResourceId = R.drawable.ic_deive_list_avatar_smoke_detector
            }
        }
        return vectorDrawableResourceId
    }

    /**
     * Returns a File in the app-specific external files directory named
     * prefix_yyyyMMdd_HHmmss.jpg. It does not create the file on disk.
     */
    fun getAppImageFile(context: Context, prefix: String): File {
        // The timestamp has one-second resolution, so two calls with the same prefix in the same
        // second give the same path.
        val dateString: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = (prefix
                + "_" + dateString + ".jpg")
        // getExternalFilesDir can return null when shared storage is unavailable. File then
        // resolves the name as a relative path.
        return File(context.getExternalFilesDir(null), imageFileName)
    }

/**
 * Formats the current moment with the caller's pattern in the device's locale and zone. A pattern
 * SimpleDateFormat rejects throws from the constructor, which is outside the try, so the exception
 * reaches the caller.
 */
fun getFormattedTodaysDate(dateFormat: String): String {
    var formattedDate = ""
    val format = SimpleDateFormat(
        dateFormat,
        Locale.getDefault()
    )
    try {
        formattedDate = format.format(Date())
    } catch (ex: Exception) {
    }
    return formattedDate
}

/**
 * Parses the 24-hour pattern in the device's default zone and returns null on any failure. parse
 * reads from the start of the string and ignores text after a full match.
 */
fun parseDateTimeByFormat(givenValue: String): Date? {
        val input = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        try {
            return input.parse(givenValue)
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Turns the 24-hour source format into day, short month name, year and 12-hour time with an
     * AM/PM marker. For example, hour 13 becomes 01 PM. Month and marker text follow the device
     * locale.
     */
    fun parseDateTime(value: String): String {
        return parseDateTimeWithFormat(value, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy hh:mm a")
    }

    /**
     * Parses givenValue with incomingFormat and re-formats it with outgoingFormat, returning ""
     * when parsing fails. Invalid patterns throw from the constructors above the try.
     */
    fun parseDateTimeWithFormat(
        givenValue: String,
        incomingFormat: String,
        outgoingFormat: String
    ): String {
        var formattedDate = ""
        val input = SimpleDateFormat(
            incomingFormat,
            Locale.getDefault()
        )
        val output = SimpleDateFormat(
            outgoingFormat,
            Locale.getDefault()
        )
        // If parse throws, formattedDate keeps its initial empty value.
        try {
            val date = input.parse(givenValue)
            formattedDate = output.format(date)
        } catch (ex: Exception) {
        }
        return formattedDate
    }

    /**
     * Suspends while Compressor re-encodes the file as JPEG at quality 50. Any exception returns
     * null, so callers should fall back to the original file or fail.
     */
    suspend fun getCompressedImageFile(
        context: Context,
        file: File
    ): File? {
        return try {
            Compressor.compress(context, file) {
                quality(50)
                format(Bitmap.CompressFormat.JPEG)
            }
        } catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * Turns whatever the image view currently shows into a JPEG at quality 100, written to a new
     * file whose name starts with PROFILE_PIC_GALLERY. It returns null if any step throws.
     */
    fun getFileFromIv(imageView: AppCompatImageView): File? {
        var file : File? = null
        try {
            val drawable = imageView.drawable
            // A null drawable, or one without an intrinsic size, throws here, and that leads to
            // the null result.
            val bitmap = drawable.toBitmap()

            file = getAppImageFile(imageView.context, "PROFILE_PIC_GALLERY")
            val fileOutputStream = FileOutputStream(file)
            // The bitmap is re-encoded at full quality, so the output can be larger than the
            // source image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        }
        return file
    }

    /**
     * Formats with "%.Nf" in the default locale, so the decimal separator can be a comma on some
     * devices. For example, decimals 2 and 3.14159 give "3.14". A null value or a negative
     * decimals count gives "".
     */
    fun getDoublePrecised(decimals: Int, value: Double?): String {
        return try {
            if (value != null) {
                String.format("%.${decimals}f", value)
            } else {
                ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    fun getDoublePrecised(decimals: Int, value: String?): String {
        return try {
            if (!value.isNullOrEmpty()) {
                String.format("%.${decimals}f", value.toDouble())
            } else {
                return ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Gives "Today at hh:mm a" when the input's calendar day equals the device's current day, and
     * the full day-month-year form with 12-hour time otherwise. Input must match yyyy-MM-dd
     * HH:mm:ss. Null, empty or unparseable input returns "".
     */
    fun getPrecisedTimeText(time: String?): String{
        var formattedValue = ""
        try {
            if(!time.isNullOrEmpty()){
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                val todaysDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val todaysTime = SimpleDateFormat("hh:mm a")
                val previousTimeDate = SimpleDateFormat("dd-MMM-yyyy hh:mm a")
                // Both sides are reduced to yyyyMMdd strings in the device zone, so only the
                // calendar day is compared and the time of day is ignored.
                if(dateFormat.format(todaysDate.parse(time)) == dateFormat.format(Date())){
                    // For example, an input at 09:05 on the current day gives "Today at 09:05 AM"
                    // in an English locale.
                    formattedValue = "Today at ${todaysTime.format(todaysDate.parse(time))}"
                }else{
                    formattedValue = previousTimeDate.format(todaysDate.parse(time))
                }
            }
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
        }
        return formattedValue
    }

}
