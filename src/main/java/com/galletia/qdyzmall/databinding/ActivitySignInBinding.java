/*
 * Gives typed access to the views of activity_sign_in: a Button, an ImageView and a TextView under
 * a LinearLayout root. Both inflate variants end in bind. bind is the only caller of the private
 * constructor, so a binding exists only once all three ids have been found.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and three children of activity_sign_in.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvIntegral;

  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull ImageView imgBack, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.imgBack = imgBack;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the inflater never attaches; addView
    // does that, so the returned binding always wraps the layout's root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSignIn, imgBack, tvIntegral; the first null breaks out with id still naming
    // it, and later views are not searched.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = (Button) rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, btnSignIn, imgBack, tvIntegral);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
