/*
 * Stand-in for the navigator library (served by no registry here), with only the members this app
 * calls: back-stack queries and moves on the activity's support FragmentManager, where every screen
 * is pushed under its tag, and the exit helpers.
 */
package org.calderel.mobile.android.navigator;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

public final class Navigator {
  /** A second exit request within this time finishes the activity. */
  private static final long EXIT_WINDOW_MS = 2000;
  private static final Map<Activity, Long> exitAskedAt = new WeakHashMap<>();

  private final FragmentActivity activity;

  private Navigator(FragmentActivity activity) {
    this.activity = activity;
  }

  public static Navigator with(Context context) {
    return new Navigator((FragmentActivity) context);
  }

  public Utils utils() {
    return new Utils();
  }

  public final class Utils {
    private FragmentManager manager() {
      return activity.getSupportFragmentManager();
    }

    public boolean canGoBack(FragmentManager fragmentManager) {
      return fragmentManager.getBackStackEntryCount() > 0;
    }

    /** The back-stack name of the screen on top, or "" when the stack is empty. */
    public String getActualTag() {
      int count = manager().getBackStackEntryCount();
      return count == 0 ? "" : manager().getBackStackEntryAt(count - 1).getName();
    }

    public boolean isActualShowing(String tag) {
      return tag.equals(getActualTag());
    }

    public boolean canGoBackToSpecificPoint(String tag, int containerId, FragmentManager fragmentManager) {
      for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
        if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
          return true;
        }
      }
      return false;
    }

    public void goBackToSpecificPoint(String tag) {
      manager().popBackStackImmediate(tag, 0);
    }

    public void confirmExitWithMessage(String message) {
      Long askedAt = exitAskedAt.get(activity);
      long now = SystemClock.uptimeMillis();
      if (askedAt != null && now - askedAt <= EXIT_WINDOW_MS) {
        exitAskedAt.remove(activity);
        activity.finish();
      } else {
        exitAskedAt.put(activity, now);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
    }

    public void finishWithAnimation() {
      activity.finish();
      activity.overridePendingTransition(0, android.R.anim.slide_out_right);
    }
  }
}
