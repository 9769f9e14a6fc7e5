/*
 * Exposes the listing layout's TabLayout and gives static ways to inflate or bind that layout.
 * Each overload passes R.layout.fragment_product_listing to DataBindingUtil and casts the result
 * to this type. Forms without a component argument use the default DataBindingComponent.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_product_listing: the Purchase/Rental tabs above the embedded listing
 * fragment. It declares no variables.
 */
public abstract class FragmentProductListingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only view with an id in this layout; slot 1 of the Impl's map.
     */
    @NonNull
    public final TabLayout tabLayout;

    protected FragmentProductListingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout) {
        // _localFieldCount is the number of observable slots the subclass watches; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is null when the app has set none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return (FragmentProductListingBinding)androidx.databinding.DataBindingUtil.<FragmentProductListingBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_listing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (FragmentProductListingBinding)androidx.databinding.DataBindingUtil.<FragmentProductListingBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_listing, null, false, bindingComponent);
    }
    public static FragmentProductListingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already attached to the view if there is one; otherwise it binds the
        // view as the root of this layout.
        return (FragmentProductListingBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_product_listing);
    }
}
