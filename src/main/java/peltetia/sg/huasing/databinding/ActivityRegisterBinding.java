/*
 * Typed access to the three views of activity_register, created either by inflating the layout or
 * by binding a view that already exists. The four inflate overloads reduce to two
 * DataBindingUtil.inflate calls that differ only in parent and attach handling. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id. Omitted components fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import peltetia.sg.huasing.R;

/**
 * Binding for activity_register, the registration screen: the CoordinatorLayout that holds the app bar and the nav host
 * fmNavigator. It declares no variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout ctlMainContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so only the implementing subclass builds it; that subclass resolves the views and
   * passes them in this order: app bar, container, toolbar.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout ctlMainContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ctlMainContainer = ctlMainContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller attaches the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless the app has set one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
