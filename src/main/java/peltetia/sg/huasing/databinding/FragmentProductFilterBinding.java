/*
 * Gives typed access to the fourteen id'd views of fragment_product_filter. These are three
 * LinearLayout rows with paired TextViews, two EditTexts, two HourEditTexts and a MaterialButton.
 * The binding also holds one ProductListingViewModel for the layout's expressions. The inflate and
 * bind factories route through DataBindingUtil with the layout id, and the short forms supply the
 * default DataBindingComponent. The model sits in mModel, which only the abstract setModel
 * changes, so the concrete subclass can react each time it is replaced.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel;
import peltetia.sg.huasing.view.HourEditText;

/**
 * Holds the filter form's rows, range fields and Reset button, plus the ProductListingViewModel
 * whose fields fill the texts.
 */
public abstract class FragmentProductFilterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The rows are typed LinearLayout, not Button, so any click handling is attached to the layout
     * view itself.
     */
    @NonNull
    public final LinearLayout btnAvailability;
    @NonNull
    public final LinearLayout btnBrand;
    @NonNull
    public final LinearLayout btnProductType;
    @NonNull
    public final MaterialButton btnReset;
    /**
     * Both hour fields are typed HourEditText, while the year fields use plain EditText.
     */
    @NonNull
    public final HourEditText edtFromHours;
    @NonNull
    public final EditText edtFromYear;
    @NonNull
    public final HourEditText edtToHours;
    @NonNull
    public final EditText edtToYear;
    /**
     * The three tvAny views and the three plural-named text views are separate fields, so each one
     * can be updated independently.
     */
    @NonNull
    public final TextView tvAnyAvailability;
    @NonNull
    public final TextView tvAnyBrand;
    @NonNull
    public final TextView tvAnyProductType;
    @NonNull
    public final TextView tvAvailability;
    @NonNull
    public final TextView tvBrands;
    @NonNull
    public final TextView tvProductTypes;
    /**
     * Starts null and may be set back to null. getModel returns the last value set.
     */
    @Bindable
    protected ProductListingViewModel mModel;

    /**
     * The order of the fourteen parameters is fixed, and the concrete subclass's call must pass
     * views in exactly this order to avoid a wrong cast.
     */
    protected FragmentProductFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnAvailability,
        LinearLayout btnBrand,
        LinearLayout btnProductType,
        MaterialButton btnReset,
        HourEditText edtFromHours,
        EditText edtFromYear,
        HourEditText edtToHours,
        EditText edtToYear,
        TextView tvAnyAvailability,
        TextView tvAnyBrand,
        TextView tvAnyProductType,
        TextView tvAvailability,
        TextView tvBrands,
        TextView tvProductTypes) {
        // Every view field is final and assigned once here. None is checked for null, despite the
        // @NonNull annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAvailability = btnAvailability;
        this.btnBrand = btnBrand;
        this.btnProductType = btnProductType;
        this.btnReset = btnReset;
        this.edtFromHours = edtFromHours;
        this.edtFromYear = edtFromYear;
        this.edtToHours = edtToHours;
        this.edtToYear = edtToYear;
        this.tvAnyAvailability = tvAnyAvailability;
        this.tvAnyBrand = tvAnyBrand;
        this.tvAnyProductType = tvAnyProductType;
        this.tvAvailability = tvAvailability;
        this.tvBrands = tvBrands;
        this.tvProductTypes = tvProductTypes;
    }

    /**
     * The implementation is expected to store the model and schedule a rebind. Assigning mModel
     * directly skips that.
     */
    public abstract void setModel(@Nullable ProductListingViewModel model);

    @Nullable
    public ProductListingViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree is not added to
     * it.
     */
    @NonNull
    public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProductFilterBinding)androidx.databinding.DataBindingUtil.<FragmentProductFilterBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller places the root view.
     */
    @NonNull
    public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProductFilterBinding)androidx.databinding.DataBindingUtil.<FragmentProductFilterBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_product_filter, null, false, bindingComponent);
    }
    public static FragmentProductFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from fragment_product_filter instead of inflating one.
     */
    public static FragmentProductFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProductFilterBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_product_filter);
    }
}
