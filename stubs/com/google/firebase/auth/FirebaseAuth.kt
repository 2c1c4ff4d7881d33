// Stand-in for Firebase Authentication (FirebaseAuth, email and password accounts), kept in memory
// for the life of the process. Firebase is served by no package registry; this is written from
// the app's own calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    private class Account(val user: FirebaseUser, val password: String)

    // Keyed by the lower-cased email, so an address matches whatever its letter case.
    private val accounts = HashMap<String, Account>()

    /** The signed-in user, or null when signed out. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Makes a new account and signs it in; fails when the email already has one. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        synchronized(this) {
            val key = email.lowercase()
            if (accounts.containsKey(key)) {
                return Tasks.forException(FirebaseAuthException("An account already exists for $email"))
            }
            val user = FirebaseUser(UUID.randomUUID().toString(), email)
            accounts[key] = Account(user, password)
            currentUser = user
            Tasks.forResult(AuthResult(user))
        }

    /** Signs in an existing account; fails on an unknown email or a wrong password. */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        synchronized(this) {
            val account = accounts[email.lowercase()]
                ?: return Tasks.forException(FirebaseAuthException("No account exists for $email"))
            if (account.password != password) {
                return Tasks.forException(FirebaseAuthException("Wrong password for $email"))
            }
            currentUser = account.user
            Tasks.forResult(AuthResult(account.user))
        }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        /** The one FirebaseAuth of this process. */
        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
