/*
 * Inflates R.layout.kezi3, or wraps a view already inflated from it, and keeps typed references to
 * its root LinearLayout and 29 child views. Both inflate overloads end in bind(), which looks
 * every child up by id in one fixed order and calls the private constructor only after all lookups
 * succeed. A missing child ends bind() with a NullPointerException naming the first absent id, so
 * no half-filled instance can exist. Instances hold no state beyond these final references to the
 * live views.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.kezi3; every field is set once bind() returns.
 */
public final class Kezi3Binding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object passed to bind(), narrowed by a cast there, so a
   * layout whose top element is not a LinearLayout fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView C;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView k;

  @NonNull
  public final FrameLayout x;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final ImageView ivKeziTip;

  @NonNull
  public final TextView tvKeziTip;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView H;

  /**
   * Only the reference is bound here; no adapter or layout manager is attached, so whatever fills
   * this list has to set them after binding.
   */
  @NonNull
  public final RecyclerView y;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final TextView layoutKeziAdjustBack;

  @NonNull
  public final ImageView ivKeziAdjustIcon;

  @NonNull
  public final TextView tvKeziAdjustTitle;

  @NonNull
  public final SeekBar sbKeziAdjustValue;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final TextView N;

  @NonNull
  public final ImageView s;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView q;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ImageView n;

  @NonNull
  public final ImageView j;

  /**
   * Private, so bind() is the only way to build one. Many parameters share a type, so the argument
   * order in bind() must match this list exactly: swapping two ImageViews would still compile and
   * silently bind the wrong views.
   */
  private Kezi3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView l,
      @NonNull ImageView m,
      @NonNull ImageView e,
      @NonNull ImageView g,
      @NonNull TextView C,
      @NonNull ImageView h,
      @NonNull ImageView k,
      @NonNull FrameLayout x,
      @NonNull LinearLayout v,
      @NonNull ImageView ivKeziTip,
      @NonNull TextView tvKeziTip,
      @NonNull FrameLayout f,
      @NonNull TextView B,
      @NonNull TextView H,
      @NonNull RecyclerView y,
      @NonNull LinearLayout t,
      @NonNull TextView layoutKeziAdjustBack,
      @NonNull ImageView ivKeziAdjustIcon,
      @NonNull TextView tvKeziAdjustTitle,
      @NonNull SeekBar sbKeziAdjustValue,
      @NonNull LinearLayout w,
      @NonNull TextView N,
      @NonNull ImageView s,
      @NonNull TextView M,
      @NonNull TextView i,
      @NonNull TextView q,
      @NonNull ImageView p,
      @NonNull ImageView n,
      @NonNull ImageView j) {
    this.rootView = rootView;
    this.l = l;
    this.m = m;
    this.e = e;
    this.g = g;
    this.C = C;
    this.h = h;
    this.k = k;
    this.x = x;
    this.v = v;
    this.ivKeziTip = ivKeziTip;
    this.tvKeziTip = tvKeziTip;
    this.f = f;
    this.B = B;
    this.H = H;
    this.y = y;
    this.t = t;
    this.layoutKeziAdjustBack = layoutKeziAdjustBack;
    this.ivKeziAdjustIcon = ivKeziAdjustIcon;
    this.tvKeziAdjustTitle = tvKeziAdjustTitle;
    this.sbKeziAdjustValue = sbKeziAdjustValue;
    this.w = w;
    this.N = N;
    this.s = s;
    this.M = M;
    this.i = i;
    this.q = q;
    this.p = p;
    this.n = n;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from, and the root's own
   * layout_ attributes are not turned into params.
   */
  @NonNull
  public static Kezi3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kezi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Parent is still passed so that the root's layout attributes become params suited to
    // it.
    View root = inflater.inflate(R.layout.kezi3, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the caller must pass a
    // non-null parent, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Kezi3Binding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The labeled block works as a forward jump. Each id is stored before its lookup, so when a
    // lookup returns null the break leaves id naming that child and skips the constructor call.
    missingId: {
      id = R.id.l;
      // findChildViewById is generic, so the declared type here decides the cast. A view of
      // another class under this id throws ClassCastException here, not the missing-view error.
      ImageView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // Example: if R.id.C is absent, the four ImageView lookups above succeed, id becomes R.id.C,
      // the null result breaks out, the 24 lookups below never run, and the message ends in id/C.
      id = R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.x;
      FrameLayout x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.iv_kezi_tip;
      ImageView ivKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziTip == null) {
        break missingId;
      }

      id = R.id.tv_kezi_tip;
      TextView tvKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziTip == null) {
        break missingId;
      }

      id = R.id.f;
      FrameLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.H;
      TextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.y;
      RecyclerView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.layout_kezi_adjust_back;
      TextView layoutKeziAdjustBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziAdjustBack == null) {
        break missingId;
      }

      id = R.id.iv_kezi_adjust_icon;
      ImageView ivKeziAdjustIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustIcon == null) {
        break missingId;
      }

      id = R.id.tv_kezi_adjust_title;
      TextView tvKeziAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziAdjustTitle == null) {
        break missingId;
      }

      id = R.id.sb_kezi_adjust_value;
      SeekBar sbKeziAdjustValue = ViewBindings.findChildViewById(rootView, id);
      if (sbKeziAdjustValue == null) {
        break missingId;
      }

      id = R.id.w;
      LinearLayout w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.N;
      TextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.M;
      TextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The rootView cast is not checked until
      // this line, so a root of another type passes every lookup and then fails here.
      return new Kezi3Binding((LinearLayout) rootView, l, m, e, g, C, h, k, x, v, ivKeziTip, tvKeziTip, f, B, H, y, t, layoutKeziAdjustBack, ivKeziAdjustIcon, tvKeziAdjustTitle, sbKeziAdjustValue, w, N, s, M, i, q, p, n, j);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:id/name form,
    // so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a binding with gaps. The views
    // inflated so far are left as they are.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
