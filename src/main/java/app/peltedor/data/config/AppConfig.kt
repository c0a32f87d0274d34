package app.peltedor.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote settings from init/{token}, kept in prefs "stryly-config" under the token.
 * lastUpdateTime is set when the settings are saved; testIds are the device ids reported as test
 * devices.
 */
@Serializable
data class AppConfig(
    @SerialName("last_update_time")
    val lastUpdateTime: Long? = null,
    @SerialName("test_ids")
    val testIds: List<String>? = null
)
