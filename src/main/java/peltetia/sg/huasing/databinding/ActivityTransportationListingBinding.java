/*
 * Gives typed fields for the app bar, container and toolbar of activity_transportation_listing,
 * and static ways to create the binding. Callers either inflate the layout or bind a view that is
 * already inflated. Inflating can be done with or without a parent, and with the default or a
 * given component. Every path ends in the library, which returns the layout's implementing
 * subclass, so the downcasts here hold.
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
 * Binding for activity_transportation_listing, the transportation listing screen: the CoordinatorLayout that holds the app bar and the nav host
 * fmNavigator. It declares no variables.
 */
public abstract class ActivityTransportationListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout ctlMainContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityTransportationListingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout ctlMainContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ctlMainContainer = ctlMainContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransportationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() so the result matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityTransportationListingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transportation_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportationListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as passing a null parent and attachToRoot false: the returned root is not in any view
    // tree yet.
    return (ActivityTransportationListingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transportation_listing, null, false, component);
  }

  public static ActivityTransportationListingBinding bind(@NonNull View view) {
    // bind runs on an already inflated root and builds a binding for it without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of activity_transportation_listing.
   */
  public static ActivityTransportationListingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTransportationListingBinding)bind(component, view, R.layout.activity_transportation_listing);
  }
}
