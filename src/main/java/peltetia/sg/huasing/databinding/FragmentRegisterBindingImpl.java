/*
 * Binds the registration form to a RegisterViewModel in both directions. Five observable fields
 * (company name, country code, terms checkbox, contact name and phone number) are pushed into
 * views, and user edits in those views are written back into the same fields. One long of dirty
 * bits records what changed: setModel, invalidateAll and the onChangeModel* callbacks set bits and
 * request a rebind, then executeBindings reads and clears them and updates only the matching
 * views. The submit button's enabled state is recomputed from model.isFilled on every pass. Edit
 * listeners are attached only on passes that follow invalidateAll.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Concrete binding for the registration layout: the typed view fields live in the superclass, and
 * only the root ConstraintLayout is kept here.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7-10 of the bindings array for views that have ids but no bound
        // expressions (the three labels and the terms text); slots 0-6 hold the bound views found
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelCompanyName, 7);
        sViewsWithIds.put(R.id.labelContactName, 8);
        sViewsWithIds.put(R.id.labelContactNumber, 9);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array, 0-6 for the tagged bound
        // views and 7-10 from sViewsWithIds, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five observable fields registered at slots 0-4 in
        // executeBindings; the casts pick views by slot, e.g. slot 1 is tvCompanyName, 3 is
        // tvCountryCode, 5 the checkbox and 6 the button.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Once the bound views are captured in fields, their lookup tags are cleared so the views
        // no longer carry the layout markers used by mapBindings.
        this.btnSubmit.setTag(null);
        this.cbTaC.setTag(null);
        this.edtContactName.setTag(null);
        this.edtContactNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCountryCode.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return the same binding
        // for this view later.
        setRootTag(root);
        // Schedules the first full pass; without it, the listeners would never be attached and the
        // views would never receive model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x40; every mask in executeBindings
                // (0x7f, 0x64, 0x68, 0x70, 0x61, 0x62) contains 0x40, so this single bit refreshes
                // every view and also reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Defers the work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a set or invalidate has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5, the model variable, is known to this layout; any other id returns false so
        // the caller can tell that the variable is not declared here.
        boolean variableSet = true;
        // 5: the "model" variable
        if (5 == variableId) {
            // A non-null object that is not a RegisterViewModel fails this cast with a
            // ClassCastException.
            setModel((peltetia.sg.app.viewmodel.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable peltetia.sg.app.viewmodel.register.RegisterViewModel Model) {
        // The field is stored before the bit is raised, so the pass triggered below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every value mask, so a new model refreshes all texts, the checkbox
            // and the button, but not the 0x40 listener step, because the listeners read mModel at
            // the moment they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 companyName, 1 countryCode, 2
        // isCheckTaC, 3 contactName, 4 phoneNumber; a true result lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsCheckTaC((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ModelCompanyName, int fieldId) {
        // ObservableField reports a set() with field id 0; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the tvCompanyName text (mask 0x61) and the submit button
                    // (0x7f).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the tvCountryCode text (mask 0x62) and the submit button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCheckTaC(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsCheckTaC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the checkbox state (mask 0x64) and the submit button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContactName(androidx.databinding.ObservableField<java.lang.String> ModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the edtContactName text (mask 0x68) and the submit button.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the edtContactNumber text (mask 0x70), which is bound to
                    // model.phoneNumber, and the submit button.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a field that changes during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelCompanyName = null;
        java.lang.Boolean modelIsCheckTaCValue = null;
        java.lang.String modelCompanyNameGet = null;
        boolean isFilled = false;
        peltetia.sg.app.viewmodel.register.RegisterViewModel model = mModel;
        java.lang.String modelCountryCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsCheckTaC = null;
        androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;
        java.lang.String modelContactNameGet = null;
        java.lang.String modelPhoneNumberGet = null;
        boolean modelIsCheckTaCGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelContactName = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;

        // 0x7f covers all seven bits, so every field is re-read on each pass, even when only one
        // changed.
        if ((dirtyFlags & 0x7fL) != 0) {


                // With no model, every field and value stays null: the views get null text, the
                // box is unchecked and the button is disabled.
                if (model != null) {
                    // read model.companyName
                    modelCompanyName = model.getCompanyName();
                    // read model.countryCode
                    modelCountryCode = model.getCountryCode();
                    // read model.isCheckTaC
                    modelIsCheckTaC = model.isCheckTaC();
                    // read model.contactName
                    modelContactName = model.getContactName();
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }
                // Registers each field under its slot so that its set() reaches onFieldChange;
                // passing null or a different object drops the listener on the object previously
                // held in that slot.
                updateRegistration(0, modelCompanyName);
                updateRegistration(1, modelCountryCode);
                updateRegistration(2, modelIsCheckTaC);
                updateRegistration(3, modelContactName);
                updateRegistration(4, modelPhoneNumber);


                if (modelCompanyName != null) {
                    // read model.companyName.get()
                    modelCompanyNameGet = modelCompanyName.get();
                }
                if (modelCountryCode != null) {
                    // read model.countryCode.get()
                    modelCountryCodeGet = modelCountryCode.get();
                }
                if (modelIsCheckTaC != null) {
                    // read model.isCheckTaC.get()
                    modelIsCheckTaCValue = modelIsCheckTaC.get();
                }
                if (modelContactName != null) {
                    // read model.contactName.get()
                    modelContactNameGet = modelContactName.get();
                }
                if (modelPhoneNumber != null) {
                    // read model.phoneNumber.get()
                    modelPhoneNumberGet = modelPhoneNumber.get();
                }

                // The box value is unboxed only when one of its bits (0x4, 0x20, 0x40) is set;
                // safeUnbox turns a null Boolean into false.
                if ((dirtyFlags & 0x64L) != 0) {
                        // read safeUnbox(model.isCheckTaC.get())
                        modelIsCheckTaCGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCheckTaCValue);
                }
                // isFilled receives the boxed Boolean, which may be null, along with the four
                // current strings, and its result becomes the button's enabled state.
                if (model != null) {
                    // read model.isFilled(model.companyName.get(), model.contactName.get(), model.countryCode.get(), model.phoneNumber.get(), model.isCheckTaC.get())
                    isFilled = model.isFilled(modelCompanyNameGet, modelContactNameGet, modelCountryCodeGet, modelPhoneNumberGet, modelIsCheckTaCValue);
                }
        }
        // Example: typing in the contact name sets 0x8, so 0x8 & 0x7f updates the button and 0x8 &
        // 0x68 resets that field's text, while 0x8 & 0x70 is 0, so the phone number field is left
        // alone.
        if ((dirtyFlags & 0x7fL) != 0) {

            this.btnSubmit.setEnabled(isFilled);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter changes the checkbox only when the state differs, so a value that came
            // from the checkbox itself does not fire its listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTaC, modelIsCheckTaCGet);
        }
        // Bit 0x40 comes only from invalidateAll, so the listeners are attached on the
        // constructor's pass and on later invalidateAll calls, not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The null user listener leaves only the inverse listener, which copies the checked
            // state into model.isCheckTaC.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTaC, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTaCandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactNumberandroidTextAttrChanged);
            // tvCompanyName and tvCountryCode are plain TextViews but still get watchers, so any
            // text set on them, including by this binding, is written back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The setText adapter skips text that is unchanged, so writing back a value that came
            // from this field does not reset the text or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactName, modelContactNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactNumber, modelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, modelCompanyNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, modelCountryCodeGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbTaCandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into model.isCheckTaC; that set() raises bit 0x4, and the pass
        // that follows re-checks isFilled and applies setChecked with the same value, which does
        // nothing.
        @Override
        public void onChange() {
            // Inverse of model.isCheckTaC.get()
            //         is model.isCheckTaC.set((java.lang.Boolean) callbackArg_0)
            // cbTaC.isChecked()
            boolean callbackArg0 = cbTaC.isChecked();
            // model.isCheckTaC
            androidx.databinding.ObservableField<java.lang.Boolean> modelIsCheckTaC = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.isCheckTaC != null
            boolean modelIsCheckTaCJavaLangObjectNull = false;
            // model
            peltetia.sg.app.viewmodel.register.RegisterViewModel model = mModel;


            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model, or no isCheckTaC field, the user's tick is dropped and the model is
            // not updated.
            if (modelJavaLangObjectNull) {


                modelIsCheckTaC = model.isCheckTaC();
                // model.isCheckTaC != null
                modelIsCheckTaCJavaLangObjectNull = (modelIsCheckTaC) != (null);
                if (modelIsCheckTaCJavaLangObjectNull) {




                    // Autoboxes the primitive state to a Boolean, so the field never receives null
                    // from this path.
                    modelIsCheckTaC.set(((java.lang.Boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the contact name field's current text into model.contactName; getTextString returns
     * the view's text as a String.
     */
    private androidx.databinding.InverseBindingListener edtContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contactName.get()
            //         is model.contactName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactName);
            androidx.databinding.ObservableField<java.lang.String> modelContactName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.contactName != null
            boolean modelContactNameJavaLangObjectNull = false;
            // model
            peltetia.sg.app.viewmodel.register.RegisterViewModel model = mModel;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model or a null contactName field, the edit is dropped and the view and
            // model can drift apart.
            if (modelJavaLangObjectNull) {


                // model.contactName
                modelContactName = model.getContactName();
                // model.contactName != null
                modelContactNameJavaLangObjectNull = (modelContactName) != (null);
                if (modelContactNameJavaLangObjectNull) {






                    // This set() raises bit 0x8 through onChangeModelContactName, which updates
                    // the submit button on the next pass.
                    modelContactName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes edtContactNumber's text into model.phoneNumber, the same field that the bit 0x10 pass
     * reads back into edtContactNumber.
     */
    private androidx.databinding.InverseBindingListener edtContactNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.get()
            //         is model.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactNumber);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;
            // model.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
            // model
            peltetia.sg.app.viewmodel.register.RegisterViewModel model = mModel;


            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNumber = model.getPhoneNumber();
                // model.phoneNumber != null
                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {




                    // This set() raises bit 0x10, so isFilled runs again with the new phone
                    // number.
                    modelPhoneNumber.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes tvCompanyName's text into model.companyName; the text is read before the model check
     * and is unused when the model is null.
     */
    private androidx.databinding.InverseBindingListener tvCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyName.get()
            //         is model.companyName.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> modelCompanyName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.companyName != null
            boolean modelCompanyNameJavaLangObjectNull = false;
            // model
            peltetia.sg.app.viewmodel.register.RegisterViewModel model = mModel;
            // tvCompanyName.getText()
            java.lang.String tvCompanyNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompanyName);



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.companyName
                modelCompanyName = model.getCompanyName();
                // model.companyName != null
                modelCompanyNameJavaLangObjectNull = (modelCompanyName) != (null);
                if (modelCompanyNameJavaLangObjectNull) {




                    // This set() raises bit 0x1; the pass that follows calls setText with an equal
                    // string, which does nothing.
                    modelCompanyName.set(((java.lang.String) (tvCompanyNameGetText)));
                }
            }
        }
    };
    /**
     * Writes tvCountryCode's text into model.countryCode, following the same steps as the company
     * name listener.
     */
    private androidx.databinding.InverseBindingListener tvCountryCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.countryCode.get()
            //         is model.countryCode.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.countryCode != null
            boolean modelCountryCodeJavaLangObjectNull = false;
            // model
            peltetia.sg.app.viewmodel.register.RegisterViewModel model = mModel;
            // tvCountryCode.getText()
            java.lang.String tvCountryCodeGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountryCode);



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.countryCode
                modelCountryCode = model.getCountryCode();
                // model.countryCode != null
                modelCountryCodeJavaLangObjectNull = (modelCountryCode) != (null);
                if (modelCountryCodeJavaLangObjectNull) {




                    // This set() raises bit 0x2, which reruns isFilled and skips resetting the
                    // equal text.
                    modelCountryCode.set(((java.lang.String) (tvCountryCodeGetText)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.companyName
        flag 1 (0x2L): model.countryCode
        flag 2 (0x4L): model.isCheckTaC
        flag 3 (0x8L): model.contactName
        flag 4 (0x10L): model.phoneNumber
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
