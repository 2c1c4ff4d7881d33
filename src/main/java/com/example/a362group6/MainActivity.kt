package com.example.a362group6

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MainActivity : AppCompatActivity() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)

        // One page per tab, in the order ViewPageAdapter creates them
        viewPager.adapter = ViewPageAdapter(supportFragmentManager, lifecycle)

        // The mediator keeps the selected tab and the current page in step in both directions
        val tabTitles = listOf("Home", "Map", "Favourites", "Settings")
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    // MapFragment asks for the location permission through this activity, so a granted answer is handed on to it
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            supportFragmentManager.fragments.filterIsInstance<MapFragment>().forEach { it.initLocationManager() }
        }
    }
}
