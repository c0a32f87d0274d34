/*
 * Fills a JSON request body by adding keys to a given builder: app info, device info with the
 * advertising id, geo from the last known location, a fixed SDK version, user segments, sdkInit's
 * custom parameter, and then each entry of customParams as a top-level key. The class is itself a
 * (JsonObjectBuilder) -> Unit, so an instance can be handed straight to json().
 */
package app.peltedor.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import app.peltedor.data.config.AppConfig

import com.fentavio.peltedor.PeltedorInit

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.json

internal class PayloadBuilder(
    private val context: Context,
    private val config: AppConfig,
    private val sdkInit: PeltedorInit?,
    private val customParams: JsonObject?
) : (JsonObjectBuilder) -> Unit {
    /**
     * The suppression rests on the permission checks below; getLastKnownLocation is reached only
     * after one of them passes.
     */
    @SuppressLint("MissingPermission")
    override fun invoke(root: JsonObjectBuilder): Unit = with(root) {
        "app" to json(AppInfoBlock(context))

        // Advertising id is read via reflection; empty when tracking is limited or the lookup fails
        val advertisingId = try {
            // Looked up by name, so a missing class throws ClassNotFoundException and ends in "".
            val clientClazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            // A static method, hence the null receiver.
            val clientInstance = clientClazz.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context)

            val infoClazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient\$Info")
            val trackLimitMethod = infoClazz.getMethod("isLimitAdTrackingEnabled")
            val idMethod = infoClazz.getMethod("getId")

            when (trackLimitMethod.invoke(clientInstance) as Boolean) {
                true -> ""
                // A null id makes this cast throw, which the catch turns into "".
                false -> idMethod.invoke(clientInstance) as String
            }
        } catch (e: Exception) {
            ""
        }

        "device" to json(DeviceInfoBuilder(context, advertisingId, config))

        val locationPerm = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val preciseLocationPerm = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine permission wins: with it the GPS provider is read, with only coarse the network
        // provider; the result can still be null, as when no LocationManager is returned.
        val location = when {
            locationPerm == PackageManager.PERMISSION_GRANTED ||
                preciseLocationPerm == PackageManager.PERMISSION_GRANTED -> {
                val locationManager = context.applicationContext.getSystemService(LOCATION_SERVICE) as? LocationManager
                when {
                    preciseLocationPerm == PackageManager.PERMISSION_GRANTED ->
                        locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    locationPerm == PackageManager.PERMISSION_GRANTED && locationManager != null ->
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    else -> null
                }
            }
            else -> null
        }

        "geo" to json(LocationInfoBuilder(context, location))

        "sdk_version" to "1.6.0"

        "user" to json(
            SegmentsBuilder(sdkInit)
        )


        "custom_parameter" to sdkInit?.customParameter

        // Runs after all fixed keys have been added.
        customParams?.also {
            it.content.forEach { entry ->
                entry.key to entry.value
            }
        }
    }
}
