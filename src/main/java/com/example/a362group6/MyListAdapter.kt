/*
 * Shows a list of strings as rows, inflating layout_adapter for each position and putting the
 * string at that position into its fav TextView.
 */
package com.example.a362group6

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class MyListAdapter(private val context:Context, private var favouriteList:MutableList<String>):BaseAdapter()  {

    override fun getItem(position: Int): Any {
        return favouriteList[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is just the position, so ids move when items are added or removed.
        return position.toLong()
    }

    override fun getCount(): Int {
        return favouriteList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        
        // A new row view is inflated on every call instead of reusing convertView.
        val view = View.inflate(context, R.layout.layout_adapter, null)
        val textView = view.findViewById(R.id.fav) as TextView
        textView.text = favouriteList[position]
        return  view

    }

}
