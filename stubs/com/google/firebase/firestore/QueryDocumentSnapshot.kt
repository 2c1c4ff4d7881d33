// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a document found by a query of the
// in-memory FirebaseFirestore; it always exists.
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}
