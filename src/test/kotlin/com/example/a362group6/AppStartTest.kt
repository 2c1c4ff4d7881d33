/*
 * Resolves the launcher activity from the package manager instead of naming it, then starts it and
 * waits until its window has been laid out. It prints every visible text, showing fields by their
 * hint, and renders the window into target/screen.png. Only then does it assert, so the screenshot
 * exists even when a check fails.
 */
package com.example.a362group6

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command: launches what the manifest's launcher resolves to and shows its first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest : AppTest() {

    @Test
    fun launcherShowsTheSignInScreen() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest declares no launcher activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(launchIntent.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = launch(activityClass, Intent(launchIntent))
        // A zero width means layout has not run yet, and creating a bitmap with zero width would
        // throw.
        waitFor("first frame") { activity.window.decorView.width > 0 }

        val root = activity.window.decorView
        // EditTexts are listed by hint because they start empty; blank texts are dropped.
        val texts = root.descendants(TextView::class.java).filter { it.visibility == View.VISIBLE }
            .map { if (it is EditText) "hint: ${it.hint}" else it.text.toString() }
            .filter { it.isNotBlank() }
        texts.forEach { println(it) }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(LoginActivity::class.java, activityClass)
        // containsAll allows other texts on the screen as long as both hints and both button
        // labels appear.
        assertTrue(texts.containsAll(listOf("hint: Email", "hint: Password", "Login", "Sign up")))
        assertTrue(out.length() > 0)
    }
}
