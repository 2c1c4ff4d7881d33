/*
 * Exercises the settings tab of MainActivity: the profile page with its username, review count,
 * bio and picture dialogs, the remembered inner tab, logout, and the dark mode switch with its
 * saved preference. Helpers open the tab, read the child fragment in its container and confirm the
 * latest AlertDialog. The SharedPreferences files UserPrefs and TabPrefs carry state between
 * screens, and the night mode set through AppCompatDelegate is global, so it is reset after each
 * test.
 */
package com.example.a362group6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics give real bitmaps, which are needed to decode the picked PNG and read its pixel.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFragmentTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default night mode is static and outlives a test, so it is set back to following the
     * system.
     */
    @After
    fun followSystemTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun openSettings(): MainActivity {
        val activity = launch(MainActivity::class.java)
        // Position 3 is the Settings tab.
        showTab(activity, 3)
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun shownChild(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("f3")!!.childFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Fills the newest dialog, presses its positive button and runs the looper once so the saved
     * value reaches the screen.
     */
    private fun confirm(fill: (AlertDialog) -> Unit) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fill(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("dialog saved") { true }
    }

    @Test
    fun profileShowsTheUserRemembersTheTabAndLogsOut() {
        val user = signUpUser("carol")
        addReview(20, user.uid, 4f, 1L, "one")
        addReview(21, user.uid, 5f, 2L, "two")
        val activity = openSettings()
        assertEquals(user.email!!.dropLast(7), text(activity, R.id.username_text))
        // The count of 2 arrives from Firestore after the screen opens.
        waitFor("review count") { text(activity, R.id.reviews_written_count) == "2" }
        assertEquals(EditProfileFragment::class.java, shownChild(activity)?.javaClass)

        activity.findViewById<TextView>(R.id.tab_user_settings).performClick()
        waitFor("user settings") { shownChild(activity) is UserSettingsFragment }
        // Index 1 is the user settings tab, stored for the next launch.
        assertEquals(1, app.getSharedPreferences("TabPrefs", Context.MODE_PRIVATE).getInt("selected_tab_index", 0))
        val again = openSettings()
        // A new MainActivity reopens on the saved tab instead of the profile.
        waitFor("remembered tab") { shownChild(again) is UserSettingsFragment }

        again.findViewById<TextView>(R.id.logout_button).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun editProfileChangesNameBioAndPicture() {
        signUpUser("dave")
        val activity = openSettings()

        activity.findViewById<TextView>(R.id.change_username_button).performClick()
        // Blanks alone count as empty.
        confirm { it.findViewById<EditText>(R.id.edit_username_field)!!.setText("   ") }
        assertEquals("Username cannot be empty", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.change_username_button).performClick()
        confirm { it.findViewById<EditText>(R.id.edit_username_field)!!.setText("Dave") }
        assertEquals("Dave", text(activity, R.id.username_text))

        activity.findViewById<TextView>(R.id.edit_bio_button).performClick()
        // The bio dialog's only EditText is found by walking its views.
        confirm { it.window!!.decorView.descendants(EditText::class.java).single().setText("Likes clean sinks") }
        assertEquals("Likes clean sinks", text(activity, R.id.user_bio))

        // A 6 by 4 blue PNG in the cache directory is the file the picker returns.
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        activity.findViewById<TextView>(R.id.change_picture_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The picker's result is delivered by hand with the file's Uri.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The preview dialog shows the picked bitmap, 6 pixels wide, before it is saved.
        confirm { assertEquals(6, ((it.findViewById<ImageView>(R.id.full_profile_picture)!!.drawable) as BitmapDrawable).bitmap.width) }
        assertNotNull(app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getString("profilePicture", null))
        val shown = activity.findViewById<ImageView>(R.id.profile_picture).drawable as BitmapDrawable
        // The saved picture is shown on the profile with its colour intact.
        assertEquals(Color.BLUE, shown.bitmap.getPixel(0, 0))
    }

    @Test
    fun darkModeSwitchSetsTheNightMode() {
        // launchController keeps following the activity that each night mode change recreates.
        val controller = launchController(MainActivity::class.java)
        val prefs = app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        showTab(controller.get(), 3)
        controller.get().findViewById<TextView>(R.id.tab_user_settings).performClick()
        // The new night mode recreates the activity, so each toggle is looked up again
        fun toggle() {
            waitFor("dark mode switch") { controller.get().findViewById<SwitchCompat>(R.id.theme_toggle) != null }
            controller.get().findViewById<SwitchCompat>(R.id.theme_toggle).performClick()
            waitFor("theme applied") { true }
        }

        toggle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Each toggle both sets the night mode and saves it under dark_mode.
        assertEquals(true, prefs.getBoolean("dark_mode", false))

        toggle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(false, prefs.getBoolean("dark_mode", true))
    }

    @Test
    fun savedDarkModeIsAppliedAtStart() {
        // commit writes synchronously, so the value is stored before LoginActivity starts.
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("dark_mode", true).commit()
        val login = launch(LoginActivity::class.java)
        // The saved flag alone puts the first screen in night mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, login.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
