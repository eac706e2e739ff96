package com.melrodor.ai.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrodor.ai.base.putPairs
import com.norbevex.basal.BaseApp
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import kotlin.random.Random

inline fun <reified T : Activity> Activity.intentForActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> intentKt(context: Context, vararg params: Pair<String, Any?>) {
    context.startActivity(Intent(context, T::class.java).intentValues(*params))
}

/**
 * Puts each pair into the intent as an extra of the value's own type (an Int stays an Int).
 */
@JvmName("putIntentValues")
fun Intent.intentValues(vararg params: Pair<String, Any?>): Intent = putPairs(*params)

fun intentValues(intent: Intent, params: Array<out Pair<String, Any?>>) {
    intent.intentValues(*params)
}

@JvmName("intentValuesOf")
fun intentValues(intent: Intent, vararg params: Pair<String, Any?>) {
    intent.intentValues(*params)
}

/**
 * Analytics events are only logged; no analytics SDK is used.
 */
fun sendTalkingDataEvent(event: String) {
    Log.i("TalkingData", event)
}

fun MountainSendPayEvent(userId: String, price: Int) {
    Log.i("MountainPay", "userId=$userId price=$price")
}

/**
 * Runs onGranted once every permission is granted, asking for the missing ones first; when the
 * user refuses, the reason is shown.
 */
fun checkXXPermission(activity: ComponentActivity, reason: String, permissions: Array<String>, onGranted: () -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "checkXXPermission" + System.nanoTime(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        if (result.values.all { it }) onGranted() else showToast(activity, reason)
    }
    launcher.launch(permissions)
}

/** Trial seconds left for non-VIP users; nothing in the app grants more. */
fun hasTrial(): Boolean = MMKVUtils.decodeInt("trialTimes") > 0

fun isCoinVip(): Boolean = MMKVUtils.decodeBoolean("coinVip")

/** An error ("code,text") that is about membership opens the VIP offer. */
fun needShowVipDialog(msg: String): Boolean = msg.substringAfter(",").contains("会员")

fun copyContent(content: String) {
    val clipboard = BaseApp.mBaseContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("content", content))
}

fun Any.getRandomIndex(size: Int): Int = Random.nextInt(size)

fun TabLayout.initCategoryTabAndVp(viewPager: ViewPager2, list: List<CategoryBean>, adapter: FragmentStateAdapter) {
    viewPager.adapter = adapter
    TabLayoutMediator(this, viewPager) { tab, position -> tab.text = list[position].title }.attach()
}
