// Stand-in for Cloud Firestore's DocumentReference: one document of the in-memory FirebaseFirestore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.read(collectionPath, id))

    /** Replaces the whole document with [data]. */
    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.set(collectionPath, id, data)
        return Tasks.forResult(null)
    }

    /** Changes one field; fails with NOT_FOUND when the document does not exist. */
    fun update(field: String, value: Any?): Task<Void> =
        if (firestore.update(collectionPath, id, field, value)) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(
                FirebaseFirestoreException("No document to update: $collectionPath/$id", FirebaseFirestoreException.Code.NOT_FOUND)
            )
        }

    /** Calls [listener] on the main thread with the current state, then after each change, until removed. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(collectionPath, id, listener)
}
