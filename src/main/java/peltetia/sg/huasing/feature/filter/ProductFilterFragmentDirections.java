/*
 * Provides the single navigation request from the product filter screen to its detail screen. It
 * carries no arguments, so the route is defined entirely by its action id.
 */
package peltetia.sg.huasing.feature.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import peltetia.sg.huasing.R;

public class ProductFilterFragmentDirections {
  @NonNull
  public static ActionFragmentProductFilterToFragmentProductFilterDetail actionFragmentProductFilterToFragmentProductFilterDetail(
      ) {
    return new ActionFragmentProductFilterToFragmentProductFilterDetail();
  }

  public static class ActionFragmentProductFilterToFragmentProductFilterDetail implements NavDirections {
    public ActionFragmentProductFilterToFragmentProductFilterDetail() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_product_filter_to_fragment_product_filter_detail;
    }

    /**
     * With no fields, any two instances are equal, because both report the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentProductFilterToFragmentProductFilterDetail that = (ActionFragmentProductFilterToFragmentProductFilterDetail) object;
      return getActionId() == that.getActionId();
    }

    /**
     * Depends only on the action id: with id a the hash is 31 + a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentProductFilterToFragmentProductFilterDetail(actionId=" + getActionId() + "){}";
    }
  }
}
