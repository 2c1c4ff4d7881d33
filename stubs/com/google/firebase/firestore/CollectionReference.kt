// Stand-in for Cloud Firestore's CollectionReference: a collection of the in-memory FirebaseFirestore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList(), emptyList()) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, collectionPath, documentPath)

    /** Stores [data] as a new document with a new unique id. */
    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val id = firestore.add(collectionPath, data)
        return Tasks.forResult(DocumentReference(firestore, collectionPath, id))
    }
}
