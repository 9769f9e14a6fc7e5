/*
 * Carries one required String, serviceName, between navigation destinations as a Bundle entry
 * under the key "serviceName". fromBundle reads a received Bundle into an instance, and toBundle
 * writes that instance back under the same key. Builder makes new or edited instances on the
 * sending side. fromBundle, the Builder's String constructor and setServiceName all reject null,
 * so instances they produce hold a non-null name. A Builder made from an existing instance takes
 * its name as it stands, with no check.
 */
package peltetia.sg.huasing.feature.request4quote;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Holds the required serviceName argument; a missing or null value throws in fromBundle.
 */
public class RequestQuoteServicesFragmentArgs {
  @NonNull
  private String serviceName;

  private RequestQuoteServicesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RequestQuoteServicesFragmentArgs fromBundle(Bundle bundle) {
    RequestQuoteServicesFragmentArgs __result = new RequestQuoteServicesFragmentArgs();
    // The class loader is set before any value is read, because reading may unparcel the Bundle's
    // contents.
    bundle.setClassLoader(RequestQuoteServicesFragmentArgs.class.getClassLoader());
    // A present key with a null value and an absent key both throw IllegalArgumentException. The
    // messages differ, so a failure shows which case occurred.
    if (bundle.containsKey("serviceName")) {
      __result.serviceName = bundle.getString("serviceName");
      if (__result.serviceName == null) {
        throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getServiceName() {
    return serviceName;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("serviceName", this.serviceName);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestQuoteServicesFragmentArgs that = (RequestQuoteServicesFragmentArgs) object;
    // Equality and the hash depend only on serviceName, so two instances with equal names are
    // equal and hash alike. A null name hashes as 0, giving 31 * 1 + 0 = 31.
    if (serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestQuoteServicesFragmentArgs{"
        + "serviceName=" + serviceName
        + "}";
  }

  public static class Builder {
    @NonNull
    private String serviceName;

    /**
     * Takes the existing instance's name without a null check. build() then assigns that same
     * String reference to the new instance.
     */
    public Builder(RequestQuoteServicesFragmentArgs original) {
      this.serviceName = original.serviceName;
    }

    public Builder(@NonNull String serviceName) {
      this.serviceName = serviceName;
      if (this.serviceName == null) {
        throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
      }
    }

    @NonNull
    public RequestQuoteServicesFragmentArgs build() {
      RequestQuoteServicesFragmentArgs result = new RequestQuoteServicesFragmentArgs();
      result.serviceName = this.serviceName;
      return result;
    }

    @NonNull
    public Builder setServiceName(@NonNull String serviceName) {
      if (serviceName == null) {
        throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
      }
      this.serviceName = serviceName;
      return this;
    }

    @NonNull
    public String getServiceName() {
      return serviceName;
    }
  }
}
