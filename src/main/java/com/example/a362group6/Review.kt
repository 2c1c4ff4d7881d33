/*
 * Every field has a default, so a Review can be built without arguments.
 */
package com.example.a362group6

data class Review(
    val userId: String = "",
    val username: String = "TerryFox",
    val bathroomId: Int = 0,
    val rating: Double = 4.2,
    val timestamp: Long = 0L,
    val comment: String = ""
)
