/*
 * Builds the navigation action from the view pager screen to the full-screen screen, carrying a
 * position and a non-null array of wallpaper items. The factory method sets both arguments at
 * construction, and getArguments packs them into a Bundle under the keys "position" and
 * "WHOLE_LIST" for the destination to read. equals, hashCode and toString work from the action id
 * and those two arguments.
 */
package com.zallavan.moviewall.detailsView.ViewPager;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zallavan.IslamicWall.R;
import com.zallavan.moviewall.networking.Wallpaper_ModelItem;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ViewPagerFragmentDirections {
  /**
   * Fails with IllegalArgumentException when the array is null; position has no range check, so
   * the destination must accept any int.
   */
  public static ActionViewPagerFragment2ToFullScreenFragment2 create(int position,
      Wallpaper_ModelItem[] WHOLE_LIST) {
    return new ActionViewPagerFragment2ToFullScreenFragment2(position, WHOLE_LIST);
  }

  public static class ActionViewPagerFragment2ToFullScreenFragment2 implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always fills both keys, so the
     * containsKey checks below always pass.
     */
    private final HashMap arguments = new HashMap();

    private ActionViewPagerFragment2ToFullScreenFragment2(int position,
        Wallpaper_ModelItem[] WHOLE_LIST) {
      arguments.put("position", position);
      if (WHOLE_LIST == null) {
        throw new IllegalArgumentException("Argument \"WHOLE_LIST\" is marked as non-null but was passed a null value.");
      }
      arguments.put("WHOLE_LIST", WHOLE_LIST);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("WHOLE_LIST")) {
        Wallpaper_ModelItem[] WHOLE_LIST = (Wallpaper_ModelItem[]) arguments.get("WHOLE_LIST");
        // Stored as a parcelable array, so each item travels through the Bundle in its parcelled
        // form.
        __result.putParcelableArray("WHOLE_LIST", WHOLE_LIST);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionViewPagerFragment2ToFullScreenFragment2;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxing is safe here only because the constructor always stores position.
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public Wallpaper_ModelItem[] getWholeList() {
      return (Wallpaper_ModelItem[]) arguments.get("WHOLE_LIST");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionViewPagerFragment2ToFullScreenFragment2 that = (ActionViewPagerFragment2ToFullScreenFragment2) object;
        if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
          return false;
        }
        if (getPosition() != that.getPosition()) {
          return false;
        }
        if (arguments.containsKey("WHOLE_LIST") != that.arguments.containsKey("WHOLE_LIST")) {
          return false;
        }
        if (getWholeList() != null ? !getWholeList().equals(that.getWholeList()) : that.getWholeList() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For position 3 the first step gives 31 * 1 + 3 = 34, which is then multiplied by 31 before
      // the array's content hash is added.
      result = 31 * result + getPosition();
      result = 31 * result + Arrays.hashCode(getWholeList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so the output shows its type and identity hash rather
      // than its items.
      return "ActionViewPagerFragment2ToFullScreenFragment2(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", WHOLELIST=" + getWholeList()
          + "}";
    }
  }
}
