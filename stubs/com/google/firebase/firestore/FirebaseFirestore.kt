// Stand-in for Cloud Firestore (FirebaseFirestore): a small in-memory document store for this
// process, with the calls the app makes. Firestore is served by no package registry; this is
// written from the app's own calls. Values are kept as the server keeps them: whole numbers as
// Long, fractions as Double, also inside lists and maps.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import java.util.UUID

class FirebaseFirestore private constructor() {

    // Guards every map below: the app calls in from the main thread and from Dispatchers.IO.
    private val lock = Any()

    // collection name -> document id -> fields. A stored field map is never changed afterwards
    // (each write stores a new one), so snapshots can share it.
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    private val listeners = HashMap<Pair<String, String>, MutableList<SnapshotRegistration>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(collection: String, id: String): DocumentSnapshot = synchronized(lock) {
        DocumentSnapshot(id, collections[collection]?.get(id))
    }

    /** Replaces the whole document, creating it if needed. */
    internal fun set(collection: String, id: String, data: Map<String, Any?>) {
        store(collection, id, newFields(data))
    }

    /** Stores a document under a new id and returns that id. */
    internal fun add(collection: String, data: Map<String, Any?>): String {
        val fields = newFields(data)
        return synchronized(lock) {
            var id: String
            do {
                id = UUID.randomUUID().toString().replace("-", "").take(20)
            } while (collections[collection]?.containsKey(id) == true)
            store(collection, id, fields)
            id
        }
    }

    private fun newFields(data: Map<String, Any?>): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        for ((field, value) in data) fields[field] = resolveValue(null, value)
        return fields
    }

    /** Changes one field of an existing document; returns false when the document does not exist. */
    internal fun update(collection: String, id: String, field: String, value: Any?): Boolean {
        val registrations: List<SnapshotRegistration>
        val snapshot: DocumentSnapshot
        synchronized(lock) {
            val current = collections[collection]?.get(id) ?: return false
            val fields = LinkedHashMap(current)
            fields[field] = resolveValue(current[field], value)
            collections.getValue(collection)[id] = fields
            registrations = listeners[collection to id].orEmpty().toList()
            snapshot = DocumentSnapshot(id, fields)
        }
        registrations.forEach { it.deliver(snapshot) }
        return true
    }

    private fun store(collection: String, id: String, fields: Map<String, Any?>) {
        val registrations = synchronized(lock) {
            collections.getOrPut(collection) { LinkedHashMap() }[id] = fields
            listeners[collection to id].orEmpty().toList()
        }
        val snapshot = DocumentSnapshot(id, fields)
        registrations.forEach { it.deliver(snapshot) }
    }

    /**
     * The documents of a collection whose fields equal every filter, sorted by the orderBy fields
     * in turn and then by id. A document without one of the orderBy fields is left out.
     */
    internal fun query(
        collection: String,
        filters: List<Pair<String, Any?>>,
        orders: List<Pair<String, Query.Direction>>,
    ): List<QueryDocumentSnapshot> {
        val entries = synchronized(lock) { collections[collection]?.entries?.toList() }.orEmpty()
        var comparator = Comparator<Map.Entry<String, Map<String, Any?>>> { _, _ -> 0 }
        for ((field, direction) in orders) {
            val byField = Comparator<Map.Entry<String, Map<String, Any?>>> { a, b ->
                compareFieldValues(a.value[field], b.value[field])
            }
            comparator = comparator.then(if (direction == Query.Direction.DESCENDING) byField.reversed() else byField)
        }
        comparator = comparator.then(compareBy { it.key })
        return entries
            .filter { (_, fields) ->
                filters.all { (field, value) -> fields.containsKey(field) && valuesEqual(fields[field], value) } &&
                    orders.all { (field, _) -> fields.containsKey(field) }
            }
            .sortedWith(comparator)
            .map { QueryDocumentSnapshot(it.key, it.value) }
    }

    internal fun listen(collection: String, id: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val registration = SnapshotRegistration(collection to id, listener)
        val snapshot = synchronized(lock) {
            listeners.getOrPut(collection to id) { mutableListOf() }.add(registration)
            DocumentSnapshot(id, collections[collection]?.get(id))
        }
        registration.deliver(snapshot)
        return registration
    }

    private inner class SnapshotRegistration(
        private val key: Pair<String, String>,
        private val listener: EventListener<DocumentSnapshot>,
    ) : ListenerRegistration {
        @Volatile
        private var active = true

        /** Hands the snapshot to the listener on the main thread, unless removed by then. */
        fun deliver(snapshot: DocumentSnapshot) {
            Handler(Looper.getMainLooper()).post {
                if (active) listener.onEvent(snapshot, null)
            }
        }

        override fun remove() {
            active = false
            synchronized(lock) { listeners[key]?.remove(this) }
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        /** The one FirebaseFirestore of this process. */
        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

/** A value as stored: Int, Long, Short, Byte become Long; Float, Double become Double; recursively. */
internal fun normalizeValue(value: Any?): Any? = when (value) {
    is Int, is Long, is Short, is Byte -> (value as Number).toLong()
    is Float, is Double -> (value as Number).toDouble()
    is List<*> -> value.map { normalizeValue(it) }
    is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to normalizeValue(v) }
    else -> value
}

/** The stored value of a field written as [value] over [current]; a FieldValue is applied. */
internal fun resolveValue(current: Any?, value: Any?): Any? =
    if (value is FieldValue) value.applyTo(current) else normalizeValue(value)

/** Equality of stored values; numbers compare by value, so 5 equals 5.0. */
internal fun valuesEqual(a: Any?, b: Any?): Boolean = when {
    a is Number && b is Number -> compareNumbers(a, b) == 0
    a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { valuesEqual(a[it], b[it]) }
    a is Map<*, *> && b is Map<*, *> -> a.keys == b.keys && a.keys.all { valuesEqual(a[it], b[it]) }
    else -> a == b
}

private fun compareNumbers(a: Number, b: Number): Int =
    if (a is Long && b is Long) a.compareTo(b) else a.toDouble().compareTo(b.toDouble())

/** Sort order of stored values: null, then booleans, numbers, strings, anything else. */
private fun compareFieldValues(a: Any?, b: Any?): Int {
    val rankA = typeRank(a)
    val rankB = typeRank(b)
    if (rankA != rankB) return rankA.compareTo(rankB)
    return when {
        a is Boolean && b is Boolean -> a.compareTo(b)
        a is Number && b is Number -> compareNumbers(a, b)
        a is String && b is String -> a.compareTo(b)
        else -> 0
    }
}

private fun typeRank(value: Any?): Int = when (value) {
    null -> 0
    is Boolean -> 1
    is Number -> 2
    is String -> 3
    else -> 4
}
