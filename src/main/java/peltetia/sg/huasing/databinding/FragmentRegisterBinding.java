/*
 * Binds the registration form layout to typed fields for its submit button, terms checkbox,
 * contact inputs and labels, plus a nullable RegisterViewModel variable. Instances come from the
 * inflate overloads, which inflate fragment_register through DataBindingUtil, or from bind on an
 * existing view. Overloads that lack a DataBindingComponent use the default one. The model is held
 * in mModel, returned by getModel and assigned through the abstract setModel.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import peltetia.sg.app.viewmodel.register.RegisterViewModel;

public abstract class FragmentRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final CheckBox cbTaC;
    @NonNull
    public final TextInputEditText edtContactName;
    @NonNull
    public final TextInputEditText edtContactNumber;
    @NonNull
    public final TextView labelCompanyName;
    @NonNull
    public final TextView labelContactName;
    @NonNull
    public final TextView labelContactNumber;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvTermsAndConditions;
    /**
     * Stays null until a model is stored, so callers of getModel must handle null.
     */
    @Bindable
    protected RegisterViewModel mModel;

    /**
     * All ten view references are fixed here from views resolved by the subclass and are never
     * reassigned.
     */
    protected FragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSubmit, CheckBox cbTaC, TextInputEditText edtContactName, TextInputEditText edtContactNumber,
        TextView labelCompanyName, TextView labelContactName, TextView labelContactNumber,
        TextView tvCompanyName, TextView tvCountryCode, TextView tvTermsAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbTaC = cbTaC;
        this.edtContactName = edtContactName;
        this.edtContactNumber = edtContactNumber;
        this.labelCompanyName = labelCompanyName;
        this.labelContactName = labelContactName;
        this.labelContactNumber = labelContactNumber;
        this.tvCompanyName = tvCompanyName;
        this.tvCountryCode = tvCountryCode;
        this.tvTermsAndConditions = tvTermsAndConditions;
    }

    /**
     * The body belongs to a subclass. Nothing in this class writes mModel, so getModel only
     * reflects what that subclass stores.
     */
    public abstract void setModel(@Nullable RegisterViewModel model);

    @Nullable
    public RegisterViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so this call matches the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_register against root. attachToRoot decides whether the new view is
        // also added to root.
        return (FragmentRegisterBinding)androidx.databinding.DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attach give a detached view that has no parent layout params.
        return (FragmentRegisterBinding)androidx.databinding.DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_register, null, false, bindingComponent);
    }
    public static FragmentRegisterBinding bind(@NonNull View view) {
        // Uses the default component, then defers to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base-class result to this type, using the fragment_register id to match the
        // given view.
        return (FragmentRegisterBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_register);
    }
}
