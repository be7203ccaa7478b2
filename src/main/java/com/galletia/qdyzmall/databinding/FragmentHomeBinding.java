/*
 * Binds the views of the fragment_home layout to typed, final fields so callers can reach them
 * without their own lookups. A caller starts from one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or calls bind directly on a root that was inflated
 * elsewhere. bind looks up each child view by id in a fixed order and fails on the first one that
 * is absent, so an instance exists only when all 40 child views were found. Instances are
 * immutable after construction, and getRoot hands back the root view for use as the fragment's
 * content.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.galletia.common.widgets.NoticeTextView;
import com.galletia.common.widgets.TextImageView;
import com.galletia.qdyzmall.R;

/**
 * Each public field holds a view from the inflated tree itself, so changes made through a field
 * show on screen; the binding keeps no other state.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView edtSearchGoods;

  @NonNull
  public final ImageView img101;

  @NonNull
  public final ImageView img102;

  @NonNull
  public final ImageView img103;

  @NonNull
  public final ImageView img104;

  @NonNull
  public final ImageView img105;

  @NonNull
  public final ImageView img106;

  @NonNull
  public final ImageView img107;

  @NonNull
  public final ImageView img108;

  @NonNull
  public final ImageView img2222;

  @NonNull
  public final TextImageView imgQD;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout ll44;

  @NonNull
  public final LinearLayout llHome1;

  @NonNull
  public final LinearLayout llHome2;

  @NonNull
  public final LinearLayout llHome3;

  @NonNull
  public final LinearLayout llHome4;

  @NonNull
  public final LinearLayout llHome5;

  @NonNull
  public final LinearLayout llHome6;

  @NonNull
  public final LinearLayout llHome7;

  @NonNull
  public final LinearLayout llHome8;

  @NonNull
  public final LinearLayout llTypeMid;

  @NonNull
  public final LinearLayout lltypeTop;

  @NonNull
  public final RelativeLayout lytActionBar;

  @NonNull
  public final RelativeLayout lytFriendSearch;

  @NonNull
  public final NoticeTextView noticeTextView;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RelativeLayout rlYJBD;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv101;

  @NonNull
  public final TextView tv102;

  @NonNull
  public final TextView tv103;

  @NonNull
  public final TextView tv104;

  @NonNull
  public final TextView tv105;

  @NonNull
  public final TextView tv106;

  @NonNull
  public final TextView tv107;

  @NonNull
  public final TextView tv108;

  @NonNull
  public final TextView tvPhone;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView CardView,
      @NonNull Banner banner, @NonNull TextView edtSearchGoods, @NonNull ImageView img101,
      @NonNull ImageView img102, @NonNull ImageView img103, @NonNull ImageView img104,
      @NonNull ImageView img105, @NonNull ImageView img106, @NonNull ImageView img107,
      @NonNull ImageView img108, @NonNull ImageView img2222, @NonNull TextImageView imgQD,
      @NonNull ImageView imgSearch, @NonNull LinearLayout ll44, @NonNull LinearLayout llHome1,
      @NonNull LinearLayout llHome2, @NonNull LinearLayout llHome3, @NonNull LinearLayout llHome4,
      @NonNull LinearLayout llHome5, @NonNull LinearLayout llHome6, @NonNull LinearLayout llHome7,
      @NonNull LinearLayout llHome8, @NonNull LinearLayout llTypeMid, @NonNull LinearLayout lltypeTop,
      @NonNull RelativeLayout lytActionBar, @NonNull RelativeLayout lytFriendSearch,
      @NonNull NoticeTextView noticeTextView, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RelativeLayout rlYJBD, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tv101, @NonNull TextView tv102, @NonNull TextView tv103,
      @NonNull TextView tv104, @NonNull TextView tv105, @NonNull TextView tv106,
      @NonNull TextView tv107, @NonNull TextView tv108, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.banner = banner;
    this.edtSearchGoods = edtSearchGoods;
    this.img101 = img101;
    this.img102 = img102;
    this.img103 = img103;
    this.img104 = img104;
    this.img105 = img105;
    this.img106 = img106;
    this.img107 = img107;
    this.img108 = img108;
    this.img2222 = img2222;
    this.imgQD = imgQD;
    this.imgSearch = imgSearch;
    this.ll44 = ll44;
    this.llHome1 = llHome1;
    this.llHome2 = llHome2;
    this.llHome3 = llHome3;
    this.llHome4 = llHome4;
    this.llHome5 = llHome5;
    this.llHome6 = llHome6;
    this.llHome7 = llHome7;
    this.llHome8 = llHome8;
    this.llTypeMid = llTypeMid;
    this.lltypeTop = lltypeTop;
    this.lytActionBar = lytActionBar;
    this.lytFriendSearch = lytFriendSearch;
    this.noticeTextView = noticeTextView;
    this.recyclerViewProduct = recyclerViewProduct;
    this.rlYJBD = rlYJBD;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv101 = tv101;
    this.tv102 = tv102;
    this.tv103 = tv103;
    this.tv104 = tv104;
    this.tv105 = tv105;
    this.tv106 = tv106;
    this.tv107 = tv107;
    this.tv108 = tv108;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout to match the cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a container: passes a null parent and false, so the view is attached
   * nowhere and the root element's layout attributes have no parent from which to build layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it; attach
    // is left false because inflating with true would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added with the layout parameters built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing view throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return at its end, so
    // the statements after the block run only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first absent view: if both banner and tvPhone
      // were missing, id would still hold R.id.banner when the block ends, and the message would
      // name banner alone. findViewById searches the root and all its descendants, so a view may
      // sit at any depth of the layout.
      id = R.id.CardView;
      CardView CardView = rootView.findViewById(id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.banner;
      // The assignment casts whatever view carries this id to the declared type, so a view of
      // another class under the same id throws ClassCastException here rather than reaching the
      // null check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edtSearchGoods;
      TextView edtSearchGoods = rootView.findViewById(id);
      if (edtSearchGoods == null) {
        break missingId;
      }

      id = R.id.img101;
      ImageView img101 = rootView.findViewById(id);
      if (img101 == null) {
        break missingId;
      }

      id = R.id.img102;
      ImageView img102 = rootView.findViewById(id);
      if (img102 == null) {
        break missingId;
      }

      id = R.id.img103;
      ImageView img103 = rootView.findViewById(id);
      if (img103 == null) {
        break missingId;
      }

      id = R.id.img104;
      ImageView img104 = rootView.findViewById(id);
      if (img104 == null) {
        break missingId;
      }

      id = R.id.img105;
      ImageView img105 = rootView.findViewById(id);
      if (img105 == null) {
        break missingId;
      }

      id = R.id.img106;
      ImageView img106 = rootView.findViewById(id);
      if (img106 == null) {
        break missingId;
      }

      id = R.id.img107;
      ImageView img107 = rootView.findViewById(id);
      if (img107 == null) {
        break missingId;
      }

      id = R.id.img108;
      ImageView img108 = rootView.findViewById(id);
      if (img108 == null) {
        break missingId;
      }

      id = R.id.img2222;
      ImageView img2222 = rootView.findViewById(id);
      if (img2222 == null) {
        break missingId;
      }

      // imgQD is looked up as a TextImageView, not an ImageView, so the layout element with this
      // id must be that widget class or a subclass of it.
      id = R.id.imgQD;
      TextImageView imgQD = rootView.findViewById(id);
      if (imgQD == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll44;
      LinearLayout ll44 = rootView.findViewById(id);
      if (ll44 == null) {
        break missingId;
      }

      id = R.id.llHome1;
      LinearLayout llHome1 = rootView.findViewById(id);
      if (llHome1 == null) {
        break missingId;
      }

      id = R.id.llHome2;
      LinearLayout llHome2 = rootView.findViewById(id);
      if (llHome2 == null) {
        break missingId;
      }

      id = R.id.llHome3;
      LinearLayout llHome3 = rootView.findViewById(id);
      if (llHome3 == null) {
        break missingId;
      }

      id = R.id.llHome4;
      LinearLayout llHome4 = rootView.findViewById(id);
      if (llHome4 == null) {
        break missingId;
      }

      id = R.id.llHome5;
      LinearLayout llHome5 = rootView.findViewById(id);
      if (llHome5 == null) {
        break missingId;
      }

      id = R.id.llHome6;
      LinearLayout llHome6 = rootView.findViewById(id);
      if (llHome6 == null) {
        break missingId;
      }

      id = R.id.llHome7;
      LinearLayout llHome7 = rootView.findViewById(id);
      if (llHome7 == null) {
        break missingId;
      }

      id = R.id.llHome8;
      LinearLayout llHome8 = rootView.findViewById(id);
      if (llHome8 == null) {
        break missingId;
      }

      id = R.id.llTypeMid;
      LinearLayout llTypeMid = rootView.findViewById(id);
      if (llTypeMid == null) {
        break missingId;
      }

      id = R.id.lltypeTop;
      LinearLayout lltypeTop = rootView.findViewById(id);
      if (lltypeTop == null) {
        break missingId;
      }

      id = R.id.lytActionBar;
      RelativeLayout lytActionBar = rootView.findViewById(id);
      if (lytActionBar == null) {
        break missingId;
      }

      id = R.id.lytFriendSearch;
      RelativeLayout lytFriendSearch = rootView.findViewById(id);
      if (lytFriendSearch == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      NoticeTextView noticeTextView = rootView.findViewById(id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = rootView.findViewById(id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.rlYJBD;
      RelativeLayout rlYJBD = rootView.findViewById(id);
      if (rlYJBD == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv101;
      TextView tv101 = rootView.findViewById(id);
      if (tv101 == null) {
        break missingId;
      }

      id = R.id.tv102;
      TextView tv102 = rootView.findViewById(id);
      if (tv102 == null) {
        break missingId;
      }

      id = R.id.tv103;
      TextView tv103 = rootView.findViewById(id);
      if (tv103 == null) {
        break missingId;
      }

      id = R.id.tv104;
      TextView tv104 = rootView.findViewById(id);
      if (tv104 == null) {
        break missingId;
      }

      id = R.id.tv105;
      TextView tv105 = rootView.findViewById(id);
      if (tv105 == null) {
        break missingId;
      }

      id = R.id.tv106;
      TextView tv106 = rootView.findViewById(id);
      if (tv106 == null) {
        break missingId;
      }

      id = R.id.tv107;
      TextView tv107 = rootView.findViewById(id);
      if (tv107 == null) {
        break missingId;
      }

      id = R.id.tv108;
      TextView tv108 = rootView.findViewById(id);
      if (tv108 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded. The cast means the layout's root element must
      // be a LinearLayout; a root of another type throws ClassCastException here even though every
      // child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, CardView, banner, edtSearchGoods,
          img101, img102, img103, img104, img105, img106, img107, img108, img2222, imgQD,
          imgSearch, ll44, llHome1, llHome2, llHome3, llHome4, llHome5, llHome6, llHome7, llHome8,
          llTypeMid, lltypeTop, lytActionBar, lytFriendSearch, noticeTextView, recyclerViewProduct,
          rlYJBD, swipeRefreshLayout, tv101, tv102, tv103, tv104, tv105, tv106, tv107, tv108,
          tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the resources rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so the inflate methods do not
    // declare it and it propagates to their callers unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
