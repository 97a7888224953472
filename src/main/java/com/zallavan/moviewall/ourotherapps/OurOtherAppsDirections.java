/*
 * Packs six strings into a Bundle under fixed keys and pairs it with the actionOurOtherApps action
 * id for NavController.
 */
package com.zallavan.moviewall.ourotherapps;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zallavan.IslamicWall.R;

/**
 * Builds the navigation action to an app's details, carrying what the details screen shows.
 */
public class OurOtherAppsDirections {
  public static ActionOurOtherApps actionOurOtherApps(String imageUrl, String transitionName,
      String coverPhotoUrl, String appName, String description, String packageName) {
    return new ActionOurOtherApps(imageUrl, transitionName, coverPhotoUrl, appName, description, packageName);
  }

  public static class ActionOurOtherApps implements NavDirections {
    /**
     * Each action owns its own Bundle, and getArguments returns that same object, so a caller's
     * changes to it carry into the navigation.
     */
    private final Bundle arguments = new Bundle();

    private ActionOurOtherApps(String imageUrl, String transitionName, String coverPhotoUrl,
        String appName, String description, String packageName) {
      // These keys must match the ones AppDetails reads, and a null argument is stored as null.
      arguments.putString("imageUrl", imageUrl);
      arguments.putString("transitionName", transitionName);
      arguments.putString("coverPhotoUrl", coverPhotoUrl);
      arguments.putString("appName", appName);
      arguments.putString("description", description);
      arguments.putString("packageName", packageName);
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.actionOurOtherApps;
    }
  }
}
