/*
 * Holds typed references to the views of the user_activity layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from bind called directly on a view tree that already exists. bind looks up the
 * 16 child views in a fixed order and builds the object only once all of them are found. Otherwise
 * it throws, naming the first absent ID. Every reference is final, so an instance stays tied to
 * the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.userlib.R;

public final class UserActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is set once by the constructor, and none is null after construction, because
   * bind refuses to build the object while any lookup has returned null.
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLogoff;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileValue;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameValue;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipValue;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * arguments arrive in the same order as the fields.
   */
  private UserActivityBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivMobile, @NonNull AppCompatImageView ivVip,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvLogoff, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileValue,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNicknameValue,
      @NonNull AppCompatTextView tvPwd, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView tvVip, @NonNull AppCompatTextView tvVipValue, @NonNull View v1) {
    this.root = root;
    this.ivHeader = ivHeader;
    this.ivMobile = ivMobile;
    this.ivVip = ivVip;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvMobileValue = tvMobileValue;
    this.tvNickname = tvNickname;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPwd = tvPwd;
    this.tvTop = tvTop;
    this.tvVip = tvVip;
    this.tvVipValue = tvVipValue;
    this.v1 = v1;
  }

  /**
   * Returns the very ConstraintLayout handed to bind, so showing it (for example through
   * setContentView) displays exactly the views these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below fails with a
   * NullPointerException; otherwise parent only supplies layout params.
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root instead of parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout root rather than at
      // the container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; a root of any other type passes the
   * lookups but fails the cast in the constructor call with a ClassCastException.
   */
  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and falls through to
    // the throw; if iv_header is found but iv_mobile is absent, for instance, id equals
    // R.id.iv_mobile at the throw.
    missingId: {
      id = R.id.iv_header;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      AppCompatTextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_value;
      AppCompatTextView tvMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileValue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_value;
      AppCompatTextView tvNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameValue == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_value;
      AppCompatTextView tvVipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all 16 lookups have succeeded.
      return new UserActivityBinding((ConstraintLayout) rootView, ivHeader, ivMobile, ivVip,
          toolbar, tvHeader, tvLogoff, tvLogout, tvMobile, tvMobileValue, tvNickname,
          tvNicknameValue, tvPwd, tvTop, tvVip, tvVipValue, v1);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
