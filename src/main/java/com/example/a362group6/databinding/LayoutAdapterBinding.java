/*
 * Wraps the layout_adapter layout in a binding whose one required child is the TextView with id
 * fav. inflate creates the layout and hands it to bind, which finds fav and throws a
 * NullPointerException carrying the resource name if fav is absent.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class LayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fav;

  private LayoutAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView fav) {
    this.rootView = rootView;
    this.fav = fav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labeled block can name it; with a single
    // lookup it can only be R.id.fav.
    int id;
    missingId: {
      id = R.id.fav;
      TextView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      // Reached only when fav was found; the cast requires the root view to be a RelativeLayout.
      return new LayoutAdapterBinding((RelativeLayout) rootView, fav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
