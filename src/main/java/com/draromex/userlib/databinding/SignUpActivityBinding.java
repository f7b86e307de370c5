/*
 * Binds the sign_up_activity layout, which needs twelve child views: three text inputs plus the
 * image and text views around them. inflate creates the tree and always hands it to bind; bind
 * finds every child by ID, in a fixed order, before calling the private constructor. A caller
 * therefore gets either a binding with every field set or an exception naming the first ID it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.userlib.R;

public final class SignUpActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPwdAgain;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivClearAccount;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPwdAgainVisible;

  @NonNull
  public final AppCompatImageView ivPwdVisible;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvContract;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned in the same order as bind finds them; bind is the only caller, so each
   * argument has already been checked for null.
   */
  private SignUpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etPwd,
      @NonNull AppCompatEditText etPwdAgain, @NonNull AppCompatImageView ivAgree,
      @NonNull AppCompatImageView ivClearAccount, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivPwdAgainVisible, @NonNull AppCompatImageView ivPwdVisible,
      @NonNull AppCompatTextView tvCommit, @NonNull AppCompatTextView tvContract,
      @NonNull AppCompatTextView tvSignIn, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivAgree = ivAgree;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivPwdAgainVisible = ivPwdAgainVisible;
    this.ivPwdVisible = ivPwdVisible;
    this.tvCommit = tvCommit;
    this.tvContract = tvContract;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because parent.addView is called
   * without a check.
   */
  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // adding to the parent, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.sign_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, since it is cast once every child has been
   * found; a root of another class throws ClassCastException.
   */
  @NonNull
  public static SignUpActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      // et_pwd_again is required in addition to et_pwd, so a layout with only one password field
      // fails here even when the first field exists.
      AppCompatEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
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

      id = R.id.iv_pwd_again_visible;
      // iv_pwd_again_visible is checked before iv_pwd_visible, so a tree lacking both reports
      // iv_pwd_again_visible.
      AppCompatImageView ivPwdAgainVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdAgainVisible == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      AppCompatImageView ivPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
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

      id = R.id.tv_sign_in;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view of the expected class.
      return new SignUpActivityBinding((ConstraintLayout) rootView, etAccount, etPwd, etPwdAgain,
          ivAgree, ivClearAccount, ivLogo, ivPwdAgainVisible, ivPwdVisible, tvCommit, tvContract,
          tvSignIn, tvTitle);
    }
    // id holds the ID of the check that broke out: if only tv_sign_in is absent, the message ends
    // with a name of the form package:id/tv_sign_in from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
