/*
 * Binds the views of the activity_search_news layout so callers reach each child through a typed
 * field instead of repeated lookups. inflate builds the view tree, adds it to a parent only when
 * asked, and hands the root to bind. bind resolves the eighteen children by id and passes them,
 * with the root, to the private constructor. A binding is created only when every listed id
 * resolves; otherwise bind throws, so each public field of a returned binding is set.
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
 * Holds the LinearLayout root and eighteen children of activity_search_news.
 */
public final class ActivitySearchNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type is
   * LinearLayout because bind casts the root to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchNews;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSearchAllDelete;

  @NonNull
  public final ImageView imgXSL;

  @NonNull
  public final LinearLayout lytSearchHistory;

  @NonNull
  public final LinearLayout lytSearchHot;

  @NonNull
  public final LinearLayout lytab;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlXSL;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvXSL;

  /**
   * Private, so bind is the only way to get an instance; it only stores its arguments, since bind
   * has already checked each one for null.
   */
  private ActivitySearchNewsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearchNews,
      @NonNull ImageView imgBack, @NonNull ImageView imgPrice,
      @NonNull ImageView imgSearchAllDelete, @NonNull ImageView imgXSL,
      @NonNull LinearLayout lytSearchHistory, @NonNull LinearLayout lytSearchHot,
      @NonNull LinearLayout lytab, @NonNull RecyclerView productRecyclerView,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlXSL,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchHot,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvPrice, @NonNull TextView tvSearch, @NonNull TextView tvXSL) {
    this.rootView = rootView;
    this.edtSearchNews = edtSearchNews;
    this.imgBack = imgBack;
    this.imgPrice = imgPrice;
    this.imgSearchAllDelete = imgSearchAllDelete;
    this.imgXSL = imgXSL;
    this.lytSearchHistory = lytSearchHistory;
    this.lytSearchHot = lytSearchHot;
    this.lytab = lytab;
    this.productRecyclerView = productRecyclerView;
    this.rlPrice = rlPrice;
    this.rlXSL = rlXSL;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvXSL = tvXSL;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's own layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used directly for
   * addView.
   */
  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout params from the root's layout_
    // attributes, while attaching is left false so the call returns the layout's root rather than
    // the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an inflated activity_search_news tree; the root must itself be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchNewsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that failed to resolve.
    int id;
    // Each lookup sets id before searching, then breaks out on null. Only the first missing view
    // is reported, in the order edtSearchNews, imgBack, imgPrice and so on through tvXSL. A view
    // found under the right id but of another class ends with ClassCastException at its cast, not
    // with the missing-id message.
    missingId: {
      id = R.id.edtSearchNews;
      EditText edtSearchNews = (EditText) rootView.findViewById(id);
      if (edtSearchNews == null) {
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

      id = R.id.imgSearchAllDelete;
      ImageView imgSearchAllDelete = (ImageView) rootView.findViewById(id);
      if (imgSearchAllDelete == null) {
        break missingId;
      }

      id = R.id.imgXSL;
      ImageView imgXSL = (ImageView) rootView.findViewById(id);
      if (imgXSL == null) {
        break missingId;
      }

      id = R.id.lytSearchHistory;
      LinearLayout lytSearchHistory = (LinearLayout) rootView.findViewById(id);
      if (lytSearchHistory == null) {
        break missingId;
      }

      id = R.id.lytSearchHot;
      LinearLayout lytSearchHot = (LinearLayout) rootView.findViewById(id);
      if (lytSearchHot == null) {
        break missingId;
      }

      id = R.id.lytab;
      LinearLayout lytab = (LinearLayout) rootView.findViewById(id);
      if (lytab == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (productRecyclerView == null) {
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

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchHot;
      RecyclerView rvSearchHot = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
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

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvXSL;
      TextView tvXSL = (TextView) rootView.findViewById(id);
      if (tvXSL == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivitySearchNewsBinding((LinearLayout) rootView, edtSearchNews, imgBack,
          imgPrice, imgSearchAllDelete, imgXSL, lytSearchHistory, lytSearchHot, lytab,
          productRecyclerView, rlPrice, rlXSL, rvSearchHistory, rvSearchHot, swipeRefreshLayout,
          tvAll, tvPrice, tvSearch, tvXSL);
    }
    // getResourceName gives a package:type/entry name, so a missing imgBack is reported as the
    // message text followed by a name ending in :id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
