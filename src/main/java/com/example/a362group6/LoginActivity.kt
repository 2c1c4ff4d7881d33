/*
 * Decides the first screen: it applies any saved dark-mode choice, sends a user who is still
 * signed in straight to MainActivity, and otherwise shows email and password fields with login and
 * sign-up buttons. Both buttons validate through readCredentials and finish through
 * openMainActivity. Sign up first creates the Firebase account, then writes a users document keyed
 * by its uid, and only then opens the main screen.
 */
package com.example.a362group6

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class LoginActivity : AppCompatActivity() {

    private lateinit var auth: FirebaseAuth
    private lateinit var firestore: FirebaseFirestore

    private lateinit var emailEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var loginButton: Button
    private lateinit var signupButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark mode chosen in UserSettingsFragment, applied before the first screen shows
        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // Without a saved choice the current default night mode is left unchanged.
        if (prefs.contains("dark_mode")) {
            // Set before super.onCreate, so this activity is created with the chosen mode from the
            // start.
            AppCompatDelegate.setDefaultNightMode(
                if (prefs.getBoolean("dark_mode", false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()
        firestore = FirebaseFirestore.getInstance()

        // A user who is still signed in skips this screen
        if (auth.currentUser != null) {
            // Returning before setContentView leaves the view fields unassigned, which is fine
            // because this instance finishes at once.
            openMainActivity()
            return
        }

        setContentView(R.layout.activity_login)

        emailEditText = findViewById(R.id.emailEditText)
        passwordEditText = findViewById(R.id.passwordEditText)
        loginButton = findViewById(R.id.loginButton)
        signupButton = findViewById(R.id.signupButton)

        loginButton.setOnClickListener { login() }
        signupButton.setOnClickListener { signUp() }
    }

    private fun login() {
        // Empty input yields null, so the call stops here after the toast shown in
        // readCredentials.
        val (email, password) = readCredentials() ?: return
        auth.signInWithEmailAndPassword(email, password)
            .addOnSuccessListener { openMainActivity() }
            .addOnFailureListener { e ->
                Toast.makeText(this, "Login failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
    }

    private fun signUp() {
        val (email, password) = readCredentials() ?: return
        // The users document is written only after the account exists, since its id is the new
        // uid.
        auth.createUserWithEmailAndPassword(email, password)
            .addOnSuccessListener { result ->
                val userId = result.user?.uid ?: return@addOnSuccessListener
                // Home and Favourites update this document, and an update needs it to exist
                firestore.collection("users").document(userId)
                    .set(hashMapOf("favourites" to emptyList<Int>()))
                    .addOnSuccessListener { openMainActivity() }
                    .addOnFailureListener { e ->
                        Toast.makeText(this, "Failed to create profile: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
            }
            .addOnFailureListener { e ->
                Toast.makeText(this, "Sign up failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
    }

    // Null, with a message, when either field is empty
    private fun readCredentials(): Pair<String, String>? {
        // The email is trimmed but the password is not, so spaces typed in a password are kept.
        val email = emailEditText.text.toString().trim()
        val password = passwordEditText.text.toString()
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter your email and password", Toast.LENGTH_SHORT).show()
            return null
        }
        return Pair(email, password)
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes this screen from the back stack, so Back from MainActivity does not
        // return to login.
        finish()
    }
}
