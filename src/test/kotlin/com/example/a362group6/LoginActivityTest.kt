/*
 * Drives LoginActivity through its email and password fields and its two buttons, checking toasts,
 * the signed-in user, the users document made at sign-up and which activity starts next. Each case
 * goes through submit, which launches a fresh LoginActivity, so later steps never reuse a finished
 * screen.
 */
package com.example.a362group6

import android.widget.Button
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : AppTest() {

    private val auth = FirebaseAuth.getInstance()

    /**
     * Returns the activity so the caller can wait on isFinishing or read the intent it started.
     */
    private fun submit(email: String, password: String, buttonId: Int): LoginActivity {
        val activity = launch(LoginActivity::class.java)
        activity.findViewById<EditText>(R.id.emailEditText).setText(email)
        activity.findViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.findViewById<Button>(buttonId).performClick()
        return activity
    }

    @Test
    fun emptyPasswordIsRefusedWithAMessage() {
        val activity = submit("alice@sfu.ca", "", R.id.loginButton)
        waitFor("message") { ShadowToast.getLatestToast() != null }
        assertEquals("Please enter your email and password", ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signUpThenSignInOpenTheMainScreen() {
        // The nanoTime suffix gives each run an address that no earlier sign-up has used.
        val email = "bob${System.nanoTime()}@sfu.ca"
        val signUp = submit(email, "secret1", R.id.signupButton)
        waitFor("main screen") { signUp.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(signUp).nextStartedActivity.component!!.className)
        val uid = auth.currentUser!!.uid
        // done() waits on the Firestore read; sign-up leaves an empty favourites list.
        val userDoc = FirebaseFirestore.getInstance().collection("users").document(uid).get().done()
        assertEquals(emptyList<Any>(), userDoc.get("favourites"))

        // Signing out makes the next two submits go through the sign-in path.
        auth.signOut()
        val wrong = submit(email, "wrong", R.id.loginButton)
        waitFor("refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Login failed") == true }
        assertNull(auth.currentUser)
        // A refused password leaves the screen open.
        assertTrue(!wrong.isFinishing)

        val right = submit(email, "secret1", R.id.loginButton)
        waitFor("main screen") { right.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(right).nextStartedActivity.component!!.className)
        // Signing in again yields the uid created at sign-up.
        assertEquals(uid, auth.currentUser!!.uid)

        // Still signed in: the sign-in screen passes straight on
        val again = launch(LoginActivity::class.java)
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
