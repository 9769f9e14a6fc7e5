/*
 * Keeps the filter screen's seven text views in step with a ProductListingViewModel. setModel, or
 * a change in one of the model's seven ObservableFields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits. It re-reads only the fields whose own
 * bit, the model bit or the full-refresh bit is set, moves its listeners onto those fields and
 * writes their strings to the views. mDirtyFlags is reached both from change callbacks and from
 * the binding pass, so every read or write of it holds the instance lock.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Sets the three selection texts and the four range fields from the model's ObservableFields (one
 * way); the rows and buttons are only looked up.
 */
public class FragmentProductFilterBindingImpl extends FragmentProductFilterBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that carry no expressions to slots 8-14 of the bindings array;
        // slots 0-7 are taken by the root and the seven views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnProductType, 8);
        sViewsWithIds.put(R.id.tvAnyProductType, 9);
        sViewsWithIds.put(R.id.btnBrand, 10);
        sViewsWithIds.put(R.id.tvAnyBrand, 11);
        sViewsWithIds.put(R.id.btnAvailability, 12);
        sViewsWithIds.put(R.id.tvAnyAvailability, 13);
        sViewsWithIds.put(R.id.btnReset, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: one slot for the root plus fourteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one per ObservableField watched. Each cast must
        // match the slot order fixed above, or construction fails with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (peltetia.sg.huasing.view.HourEditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (peltetia.sg.huasing.view.HourEditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let mapBindings locate these views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvProductTypes.setTag(null);
        this.tvBrands.setTag(null);
        this.tvAvailability.setTag(null);
        this.edtFromHours.setTag(null);
        this.edtToHours.setTag(null);
        this.edtFromYear.setTag(null);
        this.edtToYear.setTag(null);
        setRootTag(root);
        // Requests the first full pass; until executeBindings runs, the views show whatever the
        // layout itself set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 8, yet every mask in executeBindings includes 0x100, so the next
                // pass rewrites all seven views; it also replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is stored; any other id returns false so the caller learns this
        // layout has no such variable.
        if (5 == variableId) {
            setModel((peltetia.sg.app.viewmodel.productListing.ProductListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable peltetia.sg.app.viewmodel.productListing.ProductListingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 7 (0x80) is in every mask below, so a new model makes the next pass fetch all
            // seven fields from it and move the listeners off the old model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, one per ObservableField (0-6).
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                    // For example, a change in to_hours (slot 4) sets 0x10, which only the mask
                    // 0x190 tests, so the next pass rewrites edtToHours alone. fieldId 0 is what
                    // an ObservableField reports when its whole value is set.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Returning false means the base class requests no rebind for this change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setModel runs meanwhile.
        peltetia.sg.app.viewmodel.productListing.ProductListingViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelProductTypes = null;
        java.lang.String modelProductTypesGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBrand = null;
        java.lang.String modelBrandGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAvailability = null;
        java.lang.String modelAvailabilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFromHours = null;
        java.lang.String modelFromHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelToHours = null;
        java.lang.String modelToHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFromYear = null;
        java.lang.String modelFromYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelToYear = null;
        java.lang.String modelToYearGet = null;

        // 0x181 is flags 8, 7 and 0, so product_types is re-read on a full refresh, on a new model
        // or on its own change.
        if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    modelProductTypes = model.getProduct_types();
                }
                // Called even with null, so the slot drops its listener when there is no model;
                // otherwise it moves the listener to the current field.
                updateRegistration(0, modelProductTypes);
                if (modelProductTypes != null) {
                    modelProductTypesGet = modelProductTypes.get();
                }
        }

        if ((dirtyFlags & 0x182L) != 0) {
                if (model != null) {
                    modelBrand = model.getBrand();
                }
                updateRegistration(1, modelBrand);
                if (modelBrand != null) {
                    modelBrandGet = modelBrand.get();
                }
        }

        if ((dirtyFlags & 0x184L) != 0) {
                if (model != null) {
                    modelAvailability = model.getAvailability();
                }
                updateRegistration(2, modelAvailability);
                if (modelAvailability != null) {
                    modelAvailabilityGet = modelAvailability.get();
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {
                if (model != null) {
                    modelFromHours = model.getFrom_hours();
                }
                updateRegistration(3, modelFromHours);
                if (modelFromHours != null) {
                    modelFromHoursGet = modelFromHours.get();
                }
        }

        if ((dirtyFlags & 0x190L) != 0) {
                if (model != null) {
                    modelToHours = model.getTo_hours();
                }
                updateRegistration(4, modelToHours);
                if (modelToHours != null) {
                    modelToHoursGet = modelToHours.get();
                }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
                if (model != null) {
                    modelFromYear = model.getFrom_year();
                }
                updateRegistration(5, modelFromYear);
                if (modelFromYear != null) {
                    modelFromYearGet = modelFromYear.get();
                }
        }

        // 0x1c0 is flags 8, 7 and 6; each mask differs from the others only in the field's own
        // bit.
        if ((dirtyFlags & 0x1c0L) != 0) {
                if (model != null) {
                    modelToYear = model.getTo_year();
                }
                updateRegistration(6, modelToYear);
                if (modelToYear != null) {
                    modelToYearGet = modelToYear.get();
                }
        }
        // A null model leaves every text empty.
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a rebind does not disturb what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTypes, modelProductTypesGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrands, modelBrandGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailability, modelAvailabilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFromHours, modelFromHoursGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtToHours, modelToHoursGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFromYear, modelFromYearGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtToYear, modelToYearGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.product_types
        flag 1 (0x2L): model.brand
        flag 2 (0x4L): model.availability
        flag 3 (0x8L): model.from_hours
        flag 4 (0x10L): model.to_hours
        flag 5 (0x20L): model.from_year
        flag 6 (0x40L): model.to_year
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
