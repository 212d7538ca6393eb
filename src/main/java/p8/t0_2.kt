package p8

import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

/** navigation's NavigatorProvider. */
typealias t0_2 = NavigatorProvider

/** getNavigator(class) */
fun NavigatorProvider.b(navigatorClass: KClass<out Navigator<*>>): Navigator<*> = getNavigator(navigatorClass.java)
