/*
 * Declares the typed binding for the fragment_settings layout. It exposes five public views for
 * the about, terms, privacy, call and log-out controls, plus a bindable version string whose
 * setter a subclass supplies. The static inflate overloads pass that layout id to DataBindingUtil,
 * and the overloads without a component fill in DataBindingUtil's default one. bind attaches to a
 * view already inflated from the same layout.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the settings entries and buttons, plus the version shown at the bottom.
 */
public abstract class FragmentSettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView btnAboutUs;
    @NonNull
    public final MaterialButton btnCallUs;
    @NonNull
    public final MaterialButton btnLogOut;
    @NonNull
    public final TextView btnPrivacyPolicy;
    @NonNull
    public final TextView btnTermsConditions;
    /**
     * Only getVersion reads this field and only the subclass's setVersion writes it, so it stays
     * null until that setter is called.
     */
    @Bindable
    protected String mVersion;

    /**
     * _localFieldCount is the number of observable fields the base tracks. The views arrive
     * already looked up by the subclass and are stored as given.
     */
    protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnAboutUs,
        MaterialButton btnCallUs,
        MaterialButton btnLogOut,
        TextView btnPrivacyPolicy,
        TextView btnTermsConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAboutUs = btnAboutUs;
        this.btnCallUs = btnCallUs;
        this.btnLogOut = btnLogOut;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnTermsConditions = btnTermsConditions;
    }

    public abstract void setVersion(@Nullable String version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingsBinding)androidx.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the inflated root gets no layout params from a container, and
        // the caller must attach it.
        return (FragmentSettingsBinding)androidx.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_settings, null, false, bindingComponent);
    }
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from fragment_settings, since that layout id selects which binding class
     * is built for it.
     */
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingsBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_settings);
    }
}
