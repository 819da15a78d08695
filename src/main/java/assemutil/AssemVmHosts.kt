package assemutil

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import activityutil.ActivityFragments

/** The activity behind a cell's context, which owns its activity-scoped view models. */
fun getFragmentActivityForAssemVm(context: Context): FragmentActivity =
    ActivityFragments.findFragmentActivity(context)
        ?: throw IllegalArgumentException("No FragmentActivity behind context $context")

/** The fragment that a cell's lifecycle owner is, which owns its fragment-scoped view models. */
fun getFragmentForAssemVm(owner: LifecycleOwner): Fragment =
    owner as? Fragment ?: throw IllegalArgumentException("Lifecycle owner $owner is not a Fragment")
