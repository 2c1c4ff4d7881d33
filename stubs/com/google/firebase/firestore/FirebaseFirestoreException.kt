// Stand-in for Cloud Firestore's FirebaseFirestoreException: why a call on the in-memory
// FirebaseFirestore failed.
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {

    enum class Code { NOT_FOUND }
}
