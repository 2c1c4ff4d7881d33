/*
 * Gives typed access to the fragment_home layout: a RelativeLayout root holding three Spinners,
 * three Buttons, a ListView and a ToggleButton. inflate builds the layout without attaching,
 * optionally adds it to parent, and passes the root to bind. bind looks up all eight children in a
 * fixed order and stops at the first that is missing, throwing with its resource name, so an
 * instance exists only when every field has been found.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner buildingPicker;

  @NonNull
  public final Button buttonBurnaby;

  @NonNull
  public final Button buttonSurrey;

  @NonNull
  public final Button buttonVancouver;

  @NonNull
  public final ListView homeList;

  @NonNull
  public final Spinner roomPicker;

  @NonNull
  public final ToggleButton toggleAccessibility;

  @NonNull
  public final Spinner typePicker;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Spinner buildingPicker,
      @NonNull Button buttonBurnaby, @NonNull Button buttonSurrey, @NonNull Button buttonVancouver,
      @NonNull ListView homeList, @NonNull Spinner roomPicker,
      @NonNull ToggleButton toggleAccessibility, @NonNull Spinner typePicker) {
    this.rootView = rootView;
    this.buildingPicker = buildingPicker;
    this.buttonBurnaby = buttonBurnaby;
    this.buttonSurrey = buttonSurrey;
    this.buttonVancouver = buttonVancouver;
    this.homeList = homeList;
    this.roomPicker = roomPicker;
    this.toggleAccessibility = toggleAccessibility;
    this.typePicker = typePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind; the manual addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing view late in the order still costs the earlier searches: if only type_picker is
    // absent, seven views are found first and then id holds type_picker when the block is left.
    missingId: {
      id = R.id.building_picker;
      Spinner buildingPicker = ViewBindings.findChildViewById(rootView, id);
      if (buildingPicker == null) {
        break missingId;
      }

      id = R.id.button_burnaby;
      Button buttonBurnaby = ViewBindings.findChildViewById(rootView, id);
      if (buttonBurnaby == null) {
        break missingId;
      }

      id = R.id.button_surrey;
      Button buttonSurrey = ViewBindings.findChildViewById(rootView, id);
      if (buttonSurrey == null) {
        break missingId;
      }

      id = R.id.button_vancouver;
      Button buttonVancouver = ViewBindings.findChildViewById(rootView, id);
      if (buttonVancouver == null) {
        break missingId;
      }

      id = R.id.home_list;
      ListView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.room_picker;
      Spinner roomPicker = ViewBindings.findChildViewById(rootView, id);
      if (roomPicker == null) {
        break missingId;
      }

      id = R.id.toggle_accessibility;
      // The assignment's type is checked at runtime: a view with this id that is not a
      // ToggleButton throws ClassCastException instead of breaking out, since only null triggers
      // the break.
      ToggleButton toggleAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (toggleAccessibility == null) {
        break missingId;
      }

      id = R.id.type_picker;
      Spinner typePicker = ViewBindings.findChildViewById(rootView, id);
      if (typePicker == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; the eight children are passed in the same order
      // the fields are declared.
      return new FragmentHomeBinding((RelativeLayout) rootView, buildingPicker, buttonBurnaby,
          buttonSurrey, buttonVancouver, homeList, roomPicker, toggleAccessibility, typePicker);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // :id/type_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
