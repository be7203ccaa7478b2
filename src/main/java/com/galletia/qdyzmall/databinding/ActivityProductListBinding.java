/*
 * Wraps activity_product_list, exposing its LinearLayout root and thirteen children, including an
 * EditText, a RecyclerView and a SwipeRefreshLayout. The inflate overloads build the tree and pass
 * its root to bind. bind resolves each child by id in a fixed order and calls the private
 * constructor only after the last lookup succeeds. A missing id stops the lookups and raises
 * NullPointerException naming it.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and thirteen children of activity_product_list.
 */
public final class ActivityProductListBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete LinearLayout type, narrower than the View declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null and final, because bind refuses to build a
   * binding when any lookup returns null.
   */
  @NonNull
  public final EditText edtSearchGoods;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgXSL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlXSL;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXSL;

  /**
   * Fourteen parameters: the root first, then the children in the same order as the fields. bind
   * passes them by position.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchGoods, @NonNull ImageView imgBack, @NonNull ImageView imgPrice,
      @NonNull ImageView imgSearch, @NonNull ImageView imgXSL, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlXSL,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvXSL) {
    this.rootView = rootView;
    this.edtSearchGoods = edtSearchGoods;
    this.imgBack = imgBack;
    this.imgPrice = imgPrice;
    this.imgSearch = imgSearch;
    this.imgXSL = imgXSL;
    this.recyclerView = recyclerView;
    this.rlPrice = rlPrice;
    this.rlXSL = rlXSL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvXSL = tvXSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and the caller must attach
    // getRoot itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root rather than the
    // parent and bind gets the right view. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight out of this labeled block to the throw, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.edtSearchGoods;
      EditText edtSearchGoods = (EditText) rootView.findViewById(id);
      if (edtSearchGoods == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = (ImageView) rootView.findViewById(id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgXSL;
      ImageView imgXSL = (ImageView) rootView.findViewById(id);
      if (imgXSL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlXSL;
      RelativeLayout rlXSL = (RelativeLayout) rootView.findViewById(id);
      if (rlXSL == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast fails with ClassCastException if the layout uses a class other than the AndroidX
      // SwipeRefreshLayout under this id.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXSL;
      TextView tvXSL = (TextView) rootView.findViewById(id);
      if (tvXSL == null) {
        break missingId;
      }

      // Reached only after all thirteen children were found. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityProductListBinding((LinearLayout) rootView, edtSearchGoods, imgBack,
          imgPrice, imgSearch, imgXSL, recyclerView, rlPrice, rlXSL, swipeRefreshLayout, tvAll,
          tvPrice, tvTitle, tvXSL);
    }
    // id still holds the failing id here. Example: with swipeRefreshLayout absent, eight lookups
    // pass, the ninth breaks, and the message names that id. tvAll through tvXSL are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
