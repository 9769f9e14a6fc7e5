/*
 * Declares the typed binding for item_maintenance, which exposes its ImageView ivProduct and
 * declares no variables. The inflate overloads hand that layout id to DataBindingUtil and fill in
 * its default component when none is passed. bind wraps a view already inflated from the layout.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Binding for item_maintenance, holding its one view with an id. It declares no variables.
 */
public abstract class ItemMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * Stores the ImageView the subclass found; _localFieldCount is the number of observable fields
   * the base tracks.
   */
  protected ItemMaintenanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ItemMaintenanceBinding)DataBindingUtil.inflate(inflater, R.layout.item_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return (ItemMaintenanceBinding)DataBindingUtil.inflate(inflater, R.layout.item_maintenance, null, false, component);
  }

  public static ItemMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMaintenanceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects which binding class DataBindingUtil builds, so the view must come from
    // item_maintenance.
    return (ItemMaintenanceBinding)bind(component, view, R.layout.item_maintenance);
  }
}
