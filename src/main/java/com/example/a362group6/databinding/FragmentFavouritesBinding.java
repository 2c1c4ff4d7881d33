/*
 * Gives typed access to the fragment_favourites layout, a LinearLayout root containing one
 * required ListView. inflate builds the layout and passes its root to bind; bind finds
 * favourites_list and throws NullPointerException naming it if it is absent, so favouritesList is
 * never null once an instance exists.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView favouritesList;

  private FragmentFavouritesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView favouritesList) {
    this.rootView = rootView;
    this.favouritesList = favouritesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    int id = R.id.favourites_list;
    // findChildViewById searches the root's children and their descendants, not the root itself,
    // so a root carrying this id would not satisfy the lookup.
    ListView favouritesList = ViewBindings.findChildViewById(rootView, id);
    if (favouritesList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentFavouritesBinding((LinearLayout) rootView, favouritesList);
  }
}
