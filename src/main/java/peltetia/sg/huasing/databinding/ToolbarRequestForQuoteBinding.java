/*
 * Gives typed access to the four views of the toolbar_request_for_quote layout: the AppBarLayout
 * root, the Toolbar, the back button and the tvCallUs text. A screen gets an instance either from
 * a static inflate overload, which builds a new view tree, or from bind, which wraps a tree that
 * already exists. Every path ends in DataBindingUtil and a cast to this type, and the concrete
 * subclass fills the final fields through the protected constructor. Overloads without a component
 * fall back to DataBindingUtil's default one.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import peltetia.sg.huasing.R;

/**
 * Binding for toolbar_request_for_quote, holding its 4 views with ids. It declares no variables.
 */
public abstract class ToolbarRequestForQuoteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final TextView tvCallUs;

  /**
   * The view arguments arrive in slot order, root first, and each is stored once in its final
   * field.
   */
  protected ToolbarRequestForQuoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      Toolbar toolbar,
      AppCompatTextView btnBack,
      TextView tvCallUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.btnBack = btnBack;
    this.tvCallUs = tvCallUs;
  }

  @NonNull
  public static ToolbarRequestForQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarRequestForQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast depends on toolbar_request_for_quote resolving to this binding class; root is used
    // as the parent, and attachToRoot decides whether the tree joins it.
    return (ToolbarRequestForQuoteBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_request_for_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRequestForQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarRequestForQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return (ToolbarRequestForQuoteBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_request_for_quote, null, false, component);
  }

  public static ToolbarRequestForQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarRequestForQuoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view from this layout without inflating it again.
    return (ToolbarRequestForQuoteBinding)bind(component, view, R.layout.toolbar_request_for_quote);
  }
}
