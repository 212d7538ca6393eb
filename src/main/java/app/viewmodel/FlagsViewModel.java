/*
 * Holds a fixed list of eighteen CountryEntity values in a MutableStateFlow, built once when the
 * view model is created. Each entry pairs a string resource, a two-letter lowercase code and a
 * drawable resource. The array is first made into a list and then copied into a mutable list, so
 * the flow starts out holding a list that can be changed in place, and the order written here is
 * the order the list keeps.
 */
package app.viewmodel;

import java.util.Collection;

import app.radio2.CountryEntity;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.torsalia.garraro.R;

public final class FlagsViewModel extends BaseViewModel {

	/**
	 * Editing the list in place leaves the same object in the flow, so a StateFlow would not emit
	 * for that edit alone; assigning a new list is what produces a new value.
	 */
	public final MutableStateFlow flags = StateFlowKt.MutableStateFlow(
			CollectionsKt.toMutableList(
					(Collection) CollectionsKt.listOf(
							new CountryEntity[] {
									new CountryEntity(R.string.flag_russia, "ru", R.drawable.ic_vec_flag_russia),
									new CountryEntity(R.string.flag_belarus, "by", R.drawable.ic_vec_flag_belarus),
									new CountryEntity(
											R.string.flag_kazakhstan, "kz", R.drawable.ic_vec_flag_kazakhstan
									),
									new CountryEntity(
											R.string.flag_azerbaijan, "az", R.drawable.ic_vec_flag_azerbaijan
									),
									new CountryEntity(R.string.flag_ukraine, "ua", R.drawable.ic_vec_flag_ukraine),
									new CountryEntity(R.string.flag_turkey, "tr", R.drawable.ic_vec_flag_turkey),
									new CountryEntity(
											R.string.flag_netherlands, "nl", R.drawable.ic_vec_flag_netherlands
									),
									new CountryEntity(R.string.flag_georgia, "ge", R.drawable.ic_vec_flag_georgia),
									new CountryEntity(R.string.flag_armenia, "am", R.drawable.ic_vec_flag_armenia),
									new CountryEntity(R.string.flag_usa, "us", R.drawable.ic_vec_flag_usa),
									new CountryEntity(R.string.flag_china, "cn", R.drawable.ic_vec_flag_china),
									new CountryEntity(R.string.flag_france, "fr", R.drawable.ic_vec_flag_france),
									new CountryEntity(R.string.flag_moldova, "md", R.drawable.ic_vec_flag_moldova),
									new CountryEntity(
											R.string.flag_kyrgyzstan, "kg", R.drawable.ic_vec_flag_kyrgyzstan
									),
									new CountryEntity(R.string.flag_germany, "de", R.drawable.ic_vec_flag_germany),
									new CountryEntity(R.string.flag_latvia, "lv", R.drawable.ic_vec_flag_latvia),
									new CountryEntity(R.string.flag_lithuania, "lt", R.drawable.ic_vec_flag_lithuania),
									new CountryEntity(R.string.flag_estonia, "ee", R.drawable.ic_vec_flag_estonia)
							}
					)
			)
	);
}
