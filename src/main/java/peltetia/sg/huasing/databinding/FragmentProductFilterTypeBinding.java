/*
 * Exposes the type filter layout's Reset button and its RecyclerView, and gives static ways to
 * inflate or bind that layout. Each overload passes R.layout.fragment_product_filter_type to
 * DataBindingUtil and casts the result to this type. Forms without a component argument use the
 * default DataBindingComponent.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_product_filter_type: the tick list and its Reset button. It declares no
 * variables.
 */
public abstract class FragmentProductFilterTypeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Slot 1 of the bindings map in the Impl class.
     */
    @NonNull
    public final MaterialButton btnReset;
    /**
     * Slot 2 of the same map.
     */
    @NonNull
    public final RecyclerView rvSelectTypes;

    protected FragmentProductFilterTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnReset,
        RecyclerView rvSelectTypes) {
        // _localFieldCount is how many observable slots the subclass watches; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.rvSelectTypes = rvSelectTypes;
    }

    @NonNull
    public static FragmentProductFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is null when the app has set none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // params.
        return (FragmentProductFilterTypeBinding)androidx.databinding.DataBindingUtil.<FragmentProductFilterTypeBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_filter_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (FragmentProductFilterTypeBinding)androidx.databinding.DataBindingUtil.<FragmentProductFilterTypeBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_filter_type, null, false, bindingComponent);
    }
    public static FragmentProductFilterTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductFilterTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already attached to the view if there is one; otherwise it binds the
        // view as the root of this layout.
        return (FragmentProductFilterTypeBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_product_filter_type);
    }
}
