/*
 * Fills a JSON object builder with a flat snapshot of device state: battery, connectivity, screen,
 * locale, client identity and a nested OS block. The class is itself a function over
 * JsonObjectBuilder, the same shape `json(OsInfoBuilder)` uses for the OS block. Each call reads
 * every value from the system again, and only the unique id is kept between calls.
 */
package app.peltedor.data

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.util.Base64
import androidx.core.content.ContextCompat
import app.stories.core.screenSize
import app.peltedor.data.config.AppConfig
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.json

/**
 * clientId and testConfig are used only for the "id" and "is_test" fields. A null testConfig, or
 * one with no test ids, gives "is_test" false.
 */
class DeviceInfoBuilder(
    val context: Context,
    val clientId: String,
    val testConfig: AppConfig?
) : (JsonObjectBuilder) -> Unit {

    /**
     * Values are computed in key order each time this runs, so the battery broadcast and system
     * services are queried again on every invocation.
     */
    override fun invoke(obj: JsonObjectBuilder) {
        with(obj) {
            "battery_level" to run {
                // With a null receiver this only returns the last sticky battery broadcast and
                // registers nothing. A null result gives -1.
                context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
                    // The scale is converted to Float, so this is not integer division. A level of
                    // 45 on a scale of 50 gives 90.0. A missing level with the default scale gives
                    // -1.0.
                    it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / it.getIntExtra(BatteryManager.EXTRA_SCALE, 100).toFloat() * 100
                } ?: -1f
            }

            "battery_state" to run {
                context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.apply {
                    // FULL counts as charging. A missing status extra or a null intent both end in
                    // "NOT_CHARGING".
                    val status = getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_NOT_CHARGING)
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                        return@run "CHARGING"
                    }
                }
                "NOT_CHARGING"
            }

            "carrier_id" to (context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .networkOperator

            "connection_type" to run {
                // Without network-state permission the field is "UNKNOWN" and ConnectivityManager
                // is never touched.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                    val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23+ Wi-Fi returns early. Any other transport, or no active
                        // network, falls through to the cellular generation check below.
                        cm.getNetworkCapabilities(cm.activeNetwork)?.apply {
                            if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                return@run "WIFI"
                            }
                        }
                    } else {
                        // The pre-23 equivalent, using the older NetworkInfo type.
                        cm.activeNetworkInfo?.apply {
                            if (type == TYPE_WIFI) return@run "WIFI"
                        }
                    }

                    val telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                    // Reading the network type can throw SecurityException. It is mapped to
                    // NETWORK_TYPE_UNKNOWN, so the field becomes "UNKNOWN" and the whole object is
                    // still built.
                    when (try { telephonyManager.networkType } catch (e: SecurityException) { TelephonyManager.NETWORK_TYPE_UNKNOWN }) {
                        NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN -> "2G"
                        NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSPAP -> "3G"
                        // Only LTE maps to 4G. Any type not listed, including newer ones, reports
                        // "UNKNOWN".
                        NETWORK_TYPE_LTE -> "4G"
                        else -> "UNKNOWN"
                    }
                } else {
                    "UNKNOWN"
                }
            }

            "hardware_version" to Build.BOARD

            "headphone_plugged" to false

            "height" to context.screenSize().second

            "id" to clientId

            "is_test" to (testConfig?.testIds?.any { it.toUpperCase(Locale.ENGLISH) == clientId.toUpperCase(Locale.ENGLISH) } ?: false)

            // Per-install id derived from ANDROID_ID, cached in preferences after the first computation
            "unique_id" to run {
                val sharedPref = context.getSharedPreferences("stryly-id", Context.MODE_PRIVATE)
                // The key is the Base64 form of a fixed literal, so it is the same on every call
                // and every install.
                val flagKey = Base64.encodeToString("stryly-was-here".toByteArray(), Base64.NO_WRAP)

                val storedId = sharedPref.getString(flagKey, null)

                // Once stored, this value is returned even if ANDROID_ID later changes. It is
                // recomputed only when the preference is cleared.
                if (storedId != null) {
                    storedId
                } else {
                    // Prefixes ANDROID_ID with a fixed tag and Base64-encodes it with NO_WRAP, so
                    // the id is a single-line string.
                    val encoded = Base64.encodeToString(
                        "acme-${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}".toByteArray(),
                        Base64.NO_WRAP
                    )
                    // The inner apply is Kotlin's scope function and the outer one is
                    // Editor.apply(). Editor.apply() writes asynchronously, so the new id is
                    // returned before it reaches disk.
                    sharedPref.edit().apply { putString(flagKey, encoded) }.apply()
                    encoded
                }
            }

            "language" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24+ this reads the first LocaleList entry, and older versions use the
                // single deprecated locale. For example, "en" here and "en_US" for the locale
                // field below.
                context.resources.configuration.locales.get(0).language
            } else {
                context.resources.configuration.locale.language
            }

            "locale" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales.get(0).toString()
            } else {
                context.resources.configuration.locale.toString()
            }

            "make" to Build.BRAND

            "model" to Build.MODEL

            "orientation" to when (context.resources.configuration.orientation) {
                // Any value other than portrait, including undefined, is reported as "LANDSCAPE".
                Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                else -> "LANDSCAPE"
            }

            "os" to json(OsInfoBuilder)

            "storage_bytes_available" to -1

            "timezone" to TimeZone.getDefault().id

            "width" to context.screenSize().first
        }
    }
}
