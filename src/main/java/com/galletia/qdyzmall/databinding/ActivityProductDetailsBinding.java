/*
 * Wraps activity_product_details, exposing the LinearLayout root and twelve typed children, among
 * them a RadioGroup and several TextViews. inflate(inflater) delegates with no parent, and the
 * three-argument inflate inflates the layout and optionally attaches it. bind then resolves each
 * child by id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws NullPointerException naming the first id it could not find.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and twelve children of activity_product_details.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and assigned once, so a binding keeps referring to the same view
   * objects for its whole life.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Typed as RadioGroup, so bind's cast requires the view with id rgSpec to be a RadioGroup or a
   * subclass.
   */
  @NonNull
  public final RadioGroup rgSpec;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind. Several neighbours share the TextView
   * type, so a swapped pair would still compile but bind the wrong views.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgProduct, @NonNull RadioGroup rgSpec, @NonNull TextView tvAdd,
      @NonNull TextView tvBuy, @NonNull TextView tvCount, @NonNull TextView tvDescribe,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMinus, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgProduct = imgProduct;
    this.rgSpec = rgSpec;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvDescribe = tvDescribe;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMinus = tvMinus;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root, which bind
    // needs. Attaching to parent is then done by hand.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id is set before each findViewById so that after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = (ImageView) rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.rgSpec;
      RadioGroup rgSpec = (RadioGroup) rootView.findViewById(id);
      if (rgSpec == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = (TextView) rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = (TextView) rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = (TextView) rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. Casting the root to LinearLayout
      // throws ClassCastException for a different top-level type.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, imgBack, imgProduct, rgSpec,
          tvAdd, tvBuy, tvCount, tvDescribe, tvMarketPrice, tvMinus, tvPrice, tvSales, tvTitle);
    }
    // Example: if rgSpec is missing, imgBack and imgProduct are found, the third lookup breaks
    // with id equal to R.id.rgSpec, and the message carries that id's resource name. The nine
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
