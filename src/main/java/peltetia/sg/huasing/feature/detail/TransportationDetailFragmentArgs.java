/*
 * Carries two optional int arguments, a transportation id and a product purpose, between a Bundle
 * and a typed object. fromBundle reads each key only when it is present, so an empty bundle yields
 * -1 for the id and 0 for the purpose instead of an error. toBundle writes both keys every time
 * under the same names. The nested Builder starts from the same defaults or copies an existing
 * instance, and build then makes a new object. equals and hashCode compare and combine the two
 * ints in the same order.
 */
package peltetia.sg.huasing.feature.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class TransportationDetailFragmentArgs {
  /**
   * Stays -1 when no "transportationId" key is given. Builder starts from the same value, so both
   * ways of making an instance agree.
   */
  private int transportationId = -1;

  private int productPurpose = 0;

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private TransportationDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransportationDetailFragmentArgs fromBundle(Bundle bundle) {
    TransportationDetailFragmentArgs __result = new TransportationDetailFragmentArgs();
    bundle.setClassLoader(TransportationDetailFragmentArgs.class.getClassLoader());
    // Example: a bundle holding only "productPurpose" = 3 gives transportationId -1 and
    // productPurpose 3.
    if (bundle.containsKey("transportationId")) {
      __result.transportationId = bundle.getInt("transportationId");
    }
    if (bundle.containsKey("productPurpose")) {
      __result.productPurpose = bundle.getInt("productPurpose");
    }
    return __result;
  }

  public int getTransportationId() {
    return transportationId;
  }

  public int getProductPurpose() {
    return productPurpose;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putInt("transportationId", this.transportationId);
    __result.putInt("productPurpose", this.productPurpose);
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
    TransportationDetailFragmentArgs that = (TransportationDetailFragmentArgs) object;
    if (transportationId != that.transportationId) {
      return false;
    }
    if (productPurpose != that.productPurpose) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: id 7 and purpose 2 give 31 * (31 * 1 + 7) + 2 = 31 * 38 + 2 = 1180.
    result = 31 * result + transportationId;
    result = 31 * result + productPurpose;
    return result;
  }

  @Override
  public String toString() {
    return "TransportationDetailFragmentArgs{"
        + "transportationId=" + transportationId
        + ", productPurpose=" + productPurpose
        + "}";
  }

  public static class Builder {
    private int transportationId = -1;

    private int productPurpose = 0;

    /**
     * Reads original's fields directly, so passing null throws NullPointerException.
     */
    public Builder(TransportationDetailFragmentArgs original) {
      this.transportationId = original.transportationId;
      this.productPurpose = original.productPurpose;
    }

    public Builder() {
    }

    @NonNull
    public TransportationDetailFragmentArgs build() {
      // Each call returns a new instance, so later setter calls on the builder leave earlier
      // results unchanged.
      TransportationDetailFragmentArgs result = new TransportationDetailFragmentArgs();
      result.transportationId = this.transportationId;
      result.productPurpose = this.productPurpose;
      return result;
    }

    /**
     * No checks are done, so any int, including -1, is stored as given.
     */
    @NonNull
    public Builder setTransportationId(int transportationId) {
      this.transportationId = transportationId;
      return this;
    }

    @NonNull
    public Builder setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    public int getTransportationId() {
      return transportationId;
    }

    public int getProductPurpose() {
      return productPurpose;
    }
  }
}
