/*
 * Binds the product-listing purchase screen layout to typed view fields and an int result count.
 * Callers get an instance from one of the inflate overloads, or from bind on an existing view.
 * Each overload hands the fixed fragment_product_listing_purchase layout to DataBindingUtil, and
 * those without a DataBindingComponent fill in the default one. The count lives in mResult, is
 * read by getResult and is pushed in through the abstract setResult, whose body a subclass
 * supplies.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import peltetia.sg.huasing.feature.productlisting.SmartNestedScrollView;

public abstract class FragmentProductListingPurchaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierTop;
    @NonNull
    public final ConstraintLayout ctlListingProduct;
    @NonNull
    public final ImageView imgSort;
    @NonNull
    public final SmartNestedScrollView nsvProduct;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final ImageButton spinnerSort;
    @NonNull
    public final SwipeRefreshLayout srlProduct;
    @NonNull
    public final TextView tvNoItem;
    @NonNull
    public final TextView tvResults;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final View viewSort;
    @Bindable
    protected int mResult;

    /**
     * The views arrive already resolved, so each final field is assigned once here and never
     * changes. _localFieldCount tells the base class how many observable fields it watches.
     */
    protected FragmentProductListingPurchaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrierTop, ConstraintLayout ctlListingProduct,
        ImageView imgSort, SmartNestedScrollView nsvProduct, RecyclerView rvProducts, ImageButton spinnerSort,
        SwipeRefreshLayout srlProduct, TextView tvNoItem, TextView tvResults, TextView tvSort, View viewSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.ctlListingProduct = ctlListingProduct;
        this.imgSort = imgSort;
        this.nsvProduct = nsvProduct;
        this.rvProducts = rvProducts;
        this.spinnerSort = spinnerSort;
        this.srlProduct = srlProduct;
        this.tvNoItem = tvNoItem;
        this.tvResults = tvResults;
        this.tvSort = tvSort;
        this.viewSort = viewSort;
    }

    /**
     * The body belongs to a subclass. This class never writes mResult itself, so the subclass must
     * store the value there and schedule a rebind for the views to follow it.
     */
    public abstract void setResult(int result);

    public int getResult() {
        return mResult;
    }

    @NonNull
    public static FragmentProductListingPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so this call behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListingPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the result always describes
        // fragment_product_listing_purchase. With attachToRoot true, the inflated view is also
        // added to root.
        return (FragmentProductListingPurchaseBinding)androidx.databinding.DataBindingUtil.<FragmentProductListingPurchaseBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_listing_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductListingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListingPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attach give a detached view that has no parent layout params.
        return (FragmentProductListingPurchaseBinding)androidx.databinding.DataBindingUtil.<FragmentProductListingPurchaseBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_listing_purchase, null, false, bindingComponent);
    }
    public static FragmentProductListingPurchaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductListingPurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to the base bind so the existing view is matched against
        // fragment_product_listing_purchase before the cast.
        return (FragmentProductListingPurchaseBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_product_listing_purchase);
    }
}
