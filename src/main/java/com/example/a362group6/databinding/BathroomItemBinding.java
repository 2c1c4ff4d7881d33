/*
 * Gives typed, direct access to the views of the bathroom_item layout. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from bind called on a view
 * tree built elsewhere. bind looks up five required children in a fixed order and throws on the
 * first one absent, so every public field is non-null once an instance exists.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class BathroomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bathroomDetails;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final View ratingOverlay;

  @NonNull
  public final ImageView ratingStars;

  @NonNull
  public final FrameLayout ratingStarsContainer;

  private BathroomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bathroomDetails,
      @NonNull ImageButton favouriteButton, @NonNull View ratingOverlay,
      @NonNull ImageView ratingStars, @NonNull FrameLayout ratingStarsContainer) {
    this.rootView = rootView;
    this.bathroomDetails = bathroomDetails;
    this.favouriteButton = favouriteButton;
    this.ratingOverlay = ratingOverlay;
    this.ratingStars = ratingStars;
    this.ratingStarsContainer = ratingStarsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BathroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout parameters resolved from the XML
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BathroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return parent instead
    // of the layout's root and bind would search the wrong view; parent is still passed so its
    // layout parameters apply to root.
    View root = inflater.inflate(R.layout.bathroom_item, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BathroomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure: if bathroom_details is found but favourite_button is not,
    // the remaining three are never searched, so only favourite_button is reported even when
    // several views are missing.
    missingId: {
      id = R.id.bathroom_details;
      TextView bathroomDetails = ViewBindings.findChildViewById(rootView, id);
      if (bathroomDetails == null) {
        break missingId;
      }

      id = R.id.favourite_button;
      ImageButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.rating_overlay;
      View ratingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverlay == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      ImageView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rating_stars_container;
      FrameLayout ratingStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsContainer == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; a view of another type passed to bind throws
      // ClassCastException here.
      return new BathroomItemBinding((LinearLayout) rootView, bathroomDetails, favouriteButton,
          ratingOverlay, ratingStars, ratingStarsContainer);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/favourite_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
