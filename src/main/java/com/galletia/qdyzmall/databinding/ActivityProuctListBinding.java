/*
 * Binds the activity_prouct_list layout, which exposes no child views. bind only checks and casts
 * the root, and getRoot returns it typed as ConstraintLayout.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

import java.util.Objects;

public final class ActivityProuctListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProuctListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProuctListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_prouct_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProuctListBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root, throwing
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityProuctListBinding((ConstraintLayout) rootView);
  }
}
