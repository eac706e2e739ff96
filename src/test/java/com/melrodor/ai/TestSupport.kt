package com.melrodor.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.Backend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The backend stand-in, started once per test JVM; the app reads its URL from `api.base.url`. */
object TestServer {
    val backend: Backend by lazy {
        Backend().also { System.setProperty("api.base.url", it.start()) }
    }
}

/**
 * Runs the main looper (and [stepMs] of delayed tasks at a time; 0 keeps its clock still) until
 * the condition holds.
 */
fun waitUntil(timeoutMs: Long = 5000, stepMs: Long = 50, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached in $timeoutMs ms")
}

/** Starts the activity the given one asked for, as the system would. */
fun <T : Activity> Activity.followTo(cls: Class<T>): T {
    val next: Intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("nothing started")
    check(next.component?.className == cls.name) { "started ${next.component}" }
    return Robolectric.buildActivity(cls, next).setup().get()
}

/** The manifest's launcher intent. */
fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    return app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: throw AssertionError("no launcher in the manifest")
}

fun Activity.screenshot(name: String): File {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return File("target", name).also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}
