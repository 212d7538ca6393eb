/*
 * Forwards a click on a list row to AudioListFragment.downloadAudio, passing the row position and
 * audio entity fixed when the listener was built, so each row needs its own listener instance.
 */
package app.ui3;

import android.view.View;

import ru.torsalia.garraro.data.db.entity.AudioEntity;

public final class AudioClickListener implements View.OnClickListener {
    public final int position;
    public final AudioEntity audio;
    public final AudioListFragment owner;

    public AudioClickListener(AudioListFragment owner, int position, AudioEntity audioEntity) {
        this.owner = owner;
        this.position = position;
        this.audio = audioEntity;
    }

    @Override
    public final void onClick(View p0) {
        int position = this.position;
        AudioEntity audio = this.audio;
        owner.downloadAudio(position, audio);
    }
}
