package p8

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

/** navigation's NavHostController. */
typealias f0_2 = NavHostController

/** navigate(resId, args, navOptions) */
fun NavHostController.l(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

/** navigateUp */
fun NavHostController.o() = navigateUp()
