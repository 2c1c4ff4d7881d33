// Stand-in for Firebase Authentication's AuthResult: the outcome of a successful sign-in or sign-up
// on the in-memory FirebaseAuth.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
