/*
 * Shows one bathroom screen whose title is the "bathroom" string passed in the launching intent's
 * extras.
 */
package com.example.a362group6

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class BathroomView : AppCompatActivity() {

    private lateinit var title : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bathroom_view)

        val bundle = intent.extras
        // Throws a NullPointerException when the intent carries no extras.
        val bathroom = bundle!!.getString("bathroom")

        title = findViewById(R.id.bathroom_name)
        title.text = bathroom

    }
}
