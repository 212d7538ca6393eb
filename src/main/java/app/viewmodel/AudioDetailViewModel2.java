/*
 * Holds one AudioEntity given at construction and two u0_2 holders; data is the same object as
 * mutableData, while status is separate.
 */
package app.viewmodel;

import androidx.lifecycle.u0_2;

import ru.torsalia.garraro.data.db.entity.AudioEntity;

public final class AudioDetailViewModel2 extends AudioViewModel {

	public AudioDetailViewModel2(final AudioEntity audio) {
		this.audio = audio;
		this.mutableData = new u0_2();
		this.data = mutableData;
	}

	public final AudioEntity audio;
	public final u0_2 mutableData;
	public final u0_2 data;
	/** UiStatus of the last load (LoadAudioByIdCoroutine). */
	public final u0_2 status = new u0_2();
}
