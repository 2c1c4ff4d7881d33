// Stand-in for Cloud Firestore's QuerySnapshot: the documents a query of the in-memory
// FirebaseFirestore found, in query order.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(private val results: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot> get() = results

    val isEmpty: Boolean get() = results.isEmpty()

    fun size(): Int = results.size

    override fun iterator(): Iterator<QueryDocumentSnapshot> = results.iterator()
}
