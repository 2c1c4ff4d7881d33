// Stand-in for Cloud Firestore's EventListener: receives document snapshots from the in-memory
// FirebaseFirestore.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
