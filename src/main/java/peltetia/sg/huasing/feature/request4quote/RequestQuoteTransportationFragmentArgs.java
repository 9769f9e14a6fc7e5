/*
 * Carries two navigation arguments in a Bundle: an int under "transportationId" and a String under
 * "transportationName". fromBundle fills an instance from a received Bundle, toBundle writes both
 * keys back, and Builder creates or edits instances before sending. The id defaults to -1 on every
 * path: fromBundle keeps it when the key is absent, and a Builder started from a name alone keeps
 * it until setTransportationId is called. The name has no default and must be present and
 * non-null.
 */
package peltetia.sg.huasing.feature.request4quote;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * transportationId is optional (-1 when missing); transportationName is required and non-null.
 */
public class RequestQuoteTransportationFragmentArgs {
  private int transportationId = -1;

  @NonNull
  private String transportationName;

  private RequestQuoteTransportationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RequestQuoteTransportationFragmentArgs fromBundle(Bundle bundle) {
    RequestQuoteTransportationFragmentArgs __result = new RequestQuoteTransportationFragmentArgs();
    bundle.setClassLoader(RequestQuoteTransportationFragmentArgs.class.getClassLoader());
    // Unlike the name, a missing id is not an error. For example, a Bundle holding only
    // transportationName yields id -1.
    if (bundle.containsKey("transportationId")) {
      __result.transportationId = bundle.getInt("transportationId");
    }
    // The name is checked after the id, so a Bundle without the name throws even when it holds an
    // id.
    if (bundle.containsKey("transportationName")) {
      __result.transportationName = bundle.getString("transportationName");
      if (__result.transportationName == null) {
        throw new IllegalArgumentException("Argument \"transportationName\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"transportationName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTransportationId() {
    return transportationId;
  }

  @NonNull
  public String getTransportationName() {
    return transportationName;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always written, the id even when it is the default -1. fromBundle on this
    // output therefore reads back the same pair.
    __result.putInt("transportationId", this.transportationId);
    __result.putString("transportationName", this.transportationName);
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
    RequestQuoteTransportationFragmentArgs that = (RequestQuoteTransportationFragmentArgs) object;
    if (transportationId != that.transportationId) {
      return false;
    }
    if (transportationName != null ? !transportationName.equals(that.transportationName) : that.transportationName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The id is folded in before the name. For id -1 this step gives 31 * 1 + (-1) = 30, which is
    // multiplied by 31 before the name's hash is added.
    result = 31 * result + transportationId;
    result = 31 * result + (transportationName != null ? transportationName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestQuoteTransportationFragmentArgs{"
        + "transportationId=" + transportationId
        + ", transportationName=" + transportationName
        + "}";
  }

  public static class Builder {
    private int transportationId = -1;

    @NonNull
    private String transportationName;

    public Builder(RequestQuoteTransportationFragmentArgs original) {
      this.transportationId = original.transportationId;
      this.transportationName = original.transportationName;
    }

    /**
     * A Builder started this way keeps id -1 until setTransportationId is called. That setter
     * accepts any int, negatives included, without checks.
     */
    public Builder(@NonNull String transportationName) {
      this.transportationName = transportationName;
      if (this.transportationName == null) {
        throw new IllegalArgumentException("Argument \"transportationName\" is marked as non-null but was passed a null value.");
      }
    }

    @NonNull
    public RequestQuoteTransportationFragmentArgs build() {
      RequestQuoteTransportationFragmentArgs result = new RequestQuoteTransportationFragmentArgs();
      result.transportationId = this.transportationId;
      result.transportationName = this.transportationName;
      return result;
    }

    @NonNull
    public Builder setTransportationId(int transportationId) {
      this.transportationId = transportationId;
      return this;
    }

    @NonNull
    public Builder setTransportationName(@NonNull String transportationName) {
      if (transportationName == null) {
        throw new IllegalArgumentException("Argument \"transportationName\" is marked as non-null but was passed a null value.");
      }
      this.transportationName = transportationName;
      return this;
    }

    public int getTransportationId() {
      return transportationId;
    }

    @NonNull
    public String getTransportationName() {
      return transportationName;
    }
  }
}
