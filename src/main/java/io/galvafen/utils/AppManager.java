/*
 * Keeps live activities in the order they were last created or resumed, so the last entry is the
 * one most recently brought to the front. Callbacks add an activity on creation, move it to the
 * end on resume and drop it on destruction; the static methods read that same static list, always
 * under its lock.
 */
package io.galvafen.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of created activities (registered by AppInitializer).
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    public static final AppManager INSTANCE = new AppManager();
    private static final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    /** The activity created or resumed last; null when none is alive. */
    public static Activity currentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** Finishes every activity that is not of the given class. */
    public static void finishAllActivityExcept(Class<?> keep) {
        List<Activity> others = new ArrayList<>();
        synchronized (activities) {
            // Matches the exact class, so subclasses of keep are finished too; the copy is taken
            // under the lock and finishing happens after it is released.
            for (Activity a : activities) if (a.getClass() != keep) others.add(a);
        }
        for (Activity a : others) if (!a.isFinishing()) a.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (activities) {
            // Moves only an activity already listed; one created before registration stays out.
            if (activities.remove(activity)) activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
