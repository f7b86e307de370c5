/*
 * Gives typed access to the views of the vip_activity layout: a banner image, two RecyclerViews, a
 * toolbar and three text views. inflate builds the layout and passes its root to bind. bind looks
 * up the seven child views in a fixed order and throws on the first one absent, naming its ID.
 * Nothing here sets adapters or layout managers on the RecyclerViews; it only locates them.
 */
package com.draromex.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.userlib.R;

public final class VipActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * Private, so every instance comes from bind with all seven children already found.
   */
  private VipActivityBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBanner,
      @NonNull RecyclerView rvGood, @NonNull RecyclerView rvInfo, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTop) {
    this.root = root;
    this.ivBanner = ivBanner;
    this.rvGood = rvGood;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvTip = tvTip;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with attachToParent false, parent
   * only supplies layout params for the root.
   */
  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs rather
    // than the parent.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the final cast requires rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break leaves the missing view's ID in place for the
    // message below; if rv_info is absent, for example, the message names rv_info.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_good;
      RecyclerView rvGood = ViewBindings.findChildViewById(rootView, id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new VipActivityBinding((ConstraintLayout) rootView, ivBanner, rvGood, rvInfo, toolbar,
          tv1, tvTip, tvTop);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
