// Stand-in for Cloud Firestore's DocumentSnapshot: a document of the in-memory FirebaseFirestore
// as it was when read.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier

open class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)

    fun getDouble(field: String): Double? = (get(field) as? Number)?.toDouble()

    /**
     * A new [valueType] from its no-argument constructor, with each field named like a document
     * field set to that value (numbers converted to the field's type); null when the document
     * does not exist.
     */
    open fun <T> toObject(valueType: Class<T>): T? {
        val fields = data ?: return null
        val constructor = valueType.getDeclaredConstructor()
        constructor.isAccessible = true
        val result = constructor.newInstance()
        for ((name, value) in fields) {
            val target = findField(valueType, name) ?: continue
            target.isAccessible = true
            if (value == null) {
                if (!target.type.isPrimitive) target.set(result, null)
            } else {
                target.set(result, convert(value, target))
            }
        }
        return result
    }

    private fun findField(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null) {
            current.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) }?.let { return it }
            current = current.superclass
        }
        return null
    }

    private fun convert(value: Any, target: Field): Any {
        val boxed = target.type.kotlin.javaObjectType
        if (value is Number) {
            when (boxed) {
                Int::class.javaObjectType -> return value.toInt()
                Long::class.javaObjectType -> return value.toLong()
                Double::class.javaObjectType -> return value.toDouble()
                Float::class.javaObjectType -> return value.toFloat()
                Short::class.javaObjectType -> return value.toShort()
                Byte::class.javaObjectType -> return value.toByte()
            }
        }
        require(boxed.isInstance(value)) {
            "Field ${target.name} of ${target.declaringClass.name} can't hold a ${value.javaClass.name}"
        }
        return value
    }
}
