package app.ui3

import android.content.res.Resources
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

// Fragment and ActionBar members under the shrunk names the list fragments and their listeners call.

/** requireActivity */
fun Fragment.P(): FragmentActivity = requireActivity()

/** requireActivity (getActivity, required where it is handed on as a Context) */
fun Fragment.h(): FragmentActivity = requireActivity()

/** requireArguments */
fun Fragment.Q(): android.os.Bundle = requireArguments()

/** requireView */
fun Fragment.S(): android.view.View = requireView()

/** isAdded */
fun Fragment.s(): Boolean = isAdded

/** getViewLifecycleOwner */
fun Fragment.p(): LifecycleOwner = viewLifecycleOwner

/** getResources */
fun Fragment.m(): Resources = resources

/** setHasOptionsMenu */
@Suppress("DEPRECATION")
fun Fragment.W(hasMenu: Boolean) = setHasOptionsMenu(hasMenu)

/** requestPermissions */
@Suppress("DEPRECATION")
fun Fragment.O(permissions: Array<String>, requestCode: Int) = requestPermissions(permissions, requestCode)

/** getAppBar(), as a property */
val BaseFragment.appBar: ActionBar?
    get() = getAppBar()

/** setTitle */
fun ActionBar.u(title: CharSequence?) = setTitle(title)

/** setDisplayHomeAsUpEnabled */
fun ActionBar.o(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

/** setElevation */
fun ActionBar.p(elevation: Float) = setElevation(elevation)
