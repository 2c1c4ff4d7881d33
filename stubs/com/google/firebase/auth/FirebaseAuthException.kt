// Stand-in for Firebase Authentication's FirebaseAuthException: why a sign-in or sign-up on the
// in-memory FirebaseAuth failed.
package com.google.firebase.auth

class FirebaseAuthException(message: String) : Exception(message)
