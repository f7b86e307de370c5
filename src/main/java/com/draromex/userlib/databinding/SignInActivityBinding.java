/*
 * Binds the sign_in_activity layout: it inflates or accepts a view tree, finds eighteen required
 * children by ID and stores them in public final fields beside the private root. Both inflate
 * paths end in bind, so inflated and existing trees pass the same checks. The constructor is
 * private, so bind is the only way to get an instance, and it either returns a binding whose
 * fields are all non-null or throws.
 */
package com.draromex.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.userlib.R;

public final class SignInActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivClearAccount;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPwdVisible;

  @NonNull
  public final AppCompatImageView ivQq;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * layoutNormal and layoutWx are containers of the same class as the root; the lookup in bind
   * descends through nested groups, so views inside them still resolve against the outer root.
   */
  @NonNull
  public final ConstraintLayout layoutNormal;

  @NonNull
  public final ConstraintLayout layoutWx;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvContract;

  @NonNull
  public final AppCompatTextView tvForgot;

  @NonNull
  public final AppCompatTextView tvNormal;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWx;

  private SignInActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etPwd,
      @NonNull AppCompatImageView ivAgree, @NonNull AppCompatImageView ivClearAccount,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivPwdVisible,
      @NonNull AppCompatImageView ivQq, @NonNull AppCompatImageView ivWx,
      @NonNull LinearLayoutCompat layout1, @NonNull ConstraintLayout layoutNormal,
      @NonNull ConstraintLayout layoutWx, @NonNull AppCompatTextView tvCommit,
      @NonNull AppCompatTextView tvContract, @NonNull AppCompatTextView tvForgot,
      @NonNull AppCompatTextView tvNormal, @NonNull AppCompatTextView tvSignUp,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWx) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivAgree = ivAgree;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivPwdVisible = ivPwdVisible;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.layout1 = layout1;
    this.layoutNormal = layoutNormal;
    this.layoutWx = layoutWx;
    this.tvCommit = tvCommit;
    this.tvContract = tvContract;
    this.tvForgot = tvForgot;
    this.tvNormal = tvNormal;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  /**
   * Returns the ConstraintLayout passed to bind; on the inflate path that is the newly inflated
   * tree, not any parent given to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no parent layout parameters, so the root's own layout
   * attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; attaching happens afterwards
    // through addView, and inflate then returns the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.sign_in_activity, parent, false);
    // Precondition: attachToParent true with a null parent fails here, since addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that carries these IDs, including one inflated elsewhere; the view passed in
   * must itself be a ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static SignInActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_account;
      // Checks run in this fixed order, so when several views are absent only the first in the
      // sequence is reported; if et_account is absent, it is always the one named.
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_clear_account;
      AppCompatImageView ivClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      AppCompatImageView ivPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      AppCompatImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      // The search covers only this root's subtree, so iv_wx here binds to the view in this tree
      // even though another layout uses the same ID; if an ID occurs twice in one tree, the match
      // found first in child order is bound.
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      ConstraintLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      ConstraintLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      AppCompatTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      AppCompatTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      AppCompatTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      AppCompatTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast happens last, so a missing
      // child is reported before a root of the wrong class.
      return new SignInActivityBinding((ConstraintLayout) rootView, etAccount, etPwd, ivAgree,
          ivClearAccount, ivLogo, ivPwdVisible, ivQq, ivWx, layout1, layoutNormal, layoutWx,
          tvCommit, tvContract, tvForgot, tvNormal, tvSignUp, tvTitle, tvWx);
    }
    // id was set just before the failing check: if tv_forgot is absent but the thirteen views
    // checked before it exist, id equals R.id.tv_forgot and the message ends with a name of the
    // form package:id/tv_forgot.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly filled instance can reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
