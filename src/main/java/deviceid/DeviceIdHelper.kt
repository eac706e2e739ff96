package deviceid

import android.provider.Settings
import com.norbevex.basal.BaseApp

/**
 * The device id: the system's ANDROID_ID.
 */
object DeviceIdHelper {
    fun getDeviceId(): String =
        Settings.Secure.getString(BaseApp.mBaseContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
