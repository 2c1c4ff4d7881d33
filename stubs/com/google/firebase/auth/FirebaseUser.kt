// Stand-in for Firebase Authentication's FirebaseUser: an account of the in-memory FirebaseAuth.
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String, val email: String?)
