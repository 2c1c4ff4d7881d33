// Stand-in for Cloud Firestore's FieldValue: array changes applied by the in-memory
// FirebaseFirestore when a document is set or updated.
package com.google.firebase.firestore

sealed class FieldValue {

    /** The field's new value, given its stored value (null when absent). */
    internal abstract fun applyTo(current: Any?): Any?

    private class ArrayUnion(val elements: List<Any?>) : FieldValue() {
        override fun applyTo(current: Any?): Any? {
            val result = (current as? List<*>).orEmpty().toMutableList()
            for (element in elements) {
                if (result.none { valuesEqual(it, element) }) result.add(element)
            }
            return result
        }
    }

    private class ArrayRemove(val elements: List<Any?>) : FieldValue() {
        override fun applyTo(current: Any?): Any? =
            (current as? List<*>).orEmpty().filter { item -> elements.none { valuesEqual(item, it) } }
    }

    companion object {
        /** Adds each element not already in the array. */
        @JvmStatic
        fun arrayUnion(vararg elements: Any): FieldValue = ArrayUnion(elements.map { normalizeValue(it) })

        /** Removes every occurrence of each element from the array. */
        @JvmStatic
        fun arrayRemove(vararg elements: Any): FieldValue = ArrayRemove(elements.map { normalizeValue(it) })
    }
}
