package viewmodel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import activityutil.ActivityFragments;

/** The view model of a screen's activity (the FragmentActivity the context belongs to), made on first use. */
public final class ViewModelFactory {
    private ViewModelFactory() {
    }

    public static <T extends ViewModel> T create(Context context, Class<T> modelClass) {
        FragmentActivity activity = ActivityFragments.findFragmentActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("no FragmentActivity for " + context);
        }
        return new ViewModelProvider(activity).get(modelClass);
    }
}
