/*
 * Wraps the activity_promotion layout's views as typed final fields. Both inflate overloads build
 * the view tree and pass it to bind. bind finds six required children by ID and hands them, with
 * the root, to the private constructor. bind also works on a view tree that was built elsewhere.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvv1;

  @NonNull
  public final TextView tvv2;

  /**
   * Held as a plain View, so bind applies no cast for it.
   */
  @NonNull
  public final View vv1;

  private ActivityPromotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQRCode,
      @NonNull TextView tvCopyCode, @NonNull TextView tvMyCode, @NonNull TextView tvv1,
      @NonNull TextView tvv2, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.tvCopyCode = tvCopyCode;
    this.tvMyCode = tvMyCode;
    this.tvv1 = tvv1;
    this.tvv2 = tvv2;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached, and it gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID, in this order, that
    // findViewById did not find under rootView.
    missingId: {
      id = R.id.imgQRCode;
      ImageView imgQRCode = (ImageView) rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      TextView tvCopyCode = (TextView) rootView.findViewById(id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      TextView tvMyCode = (TextView) rootView.findViewById(id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tvv1;
      TextView tvv1 = (TextView) rootView.findViewById(id);
      if (tvv1 == null) {
        break missingId;
      }

      id = R.id.tvv2;
      TextView tvv2 = (TextView) rootView.findViewById(id);
      if (tvv2 == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityPromotionBinding((RelativeLayout) rootView, imgQRCode, tvCopyCode,
          tvMyCode, tvv1, tvv2, vv1);
    }
    // Expands the int into its resource name, of the form package:id/entry; for example, the name
    // ends in id/tvCopyCode when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
