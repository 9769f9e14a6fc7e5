/*
 * Abstract base for the toolbar_home layout binding. It exposes an app bar, its toolbar, a text
 * view and an image view as final public fields that ToolbarHomeBindingImpl sets once. Instances
 * come from the inflate overloads or from bind on an existing view. The overloads without a
 * DataBindingComponent repeat the call with DataBindingUtil's default component.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import peltetia.sg.huasing.R;

/**
 * Binding for toolbar_home, holding its 4 views with ids. It declares no variables.
 */
public abstract class ToolbarHomeBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child; the subclass takes it from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final ImageView btnSetting;

  /**
   * The argument order must match the subclass's slots 0 to 3.
   */
  protected ToolbarHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      Toolbar toolbar,
      TextView tvPromotion,
      ImageView btnSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvPromotion = tvPromotion;
    this.btnSetting = btnSetting;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated app bar is added to root; when it is false, root is
    // used only for layout parameters.
    return (ToolbarHomeBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy.
    return (ToolbarHomeBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_home, null, false, component);
  }

  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Creates the binding over a view already inflated from toolbar_home.
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }
}
