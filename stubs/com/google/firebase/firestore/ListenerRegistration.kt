// Stand-in for Cloud Firestore's ListenerRegistration: detaches a snapshot listener of the
// in-memory FirebaseFirestore.
package com.google.firebase.firestore

interface ListenerRegistration {
    fun remove()
}
