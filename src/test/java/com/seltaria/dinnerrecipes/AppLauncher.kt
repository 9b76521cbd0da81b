/*
 * Helpers for the Robolectric tests. launchApp starts the activity that the manifest declares as
 * launcher. awaitEquals polls a value until it matches while letting the main looper run.
 */
package com.seltaria.dinnerrecipes

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as a launcher does: the activity that the manifest names MAIN/LAUNCHER. */
fun launchApp(): HomeActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    // setup drives the activity through create, start and resume. The cast fails unless the
    // manifest's launcher is HomeActivity.
    return Robolectric.buildActivity(launcher, intent).setup().get() as HomeActivity
}

/** Runs the main looper until [actual] gives [expected]: the database answers on its own threads. */
fun <T> awaitEquals(expected: T, actual: () -> T) {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        // Idling runs posted main-thread work, such as a coroutine resuming after a DAO call. The
        // loop then checks and sleeps 10 ms, for up to 10 seconds.
        shadowOf(Looper.getMainLooper()).idle()
        if (actual() == expected) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < deadline)
    // After the deadline this comparison fails with both values in its message.
    assertEquals(expected, actual())
}
