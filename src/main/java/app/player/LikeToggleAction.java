package app.player;

import android.os.Bundle;

import androidx.lifecycle.j1_2;

import runtime.MutableState;

import coroutines.CoroutineBuilders;
import dispatch.BackgroundDispatcher;

import app.viewmodel.AudioEntityCoroutine;
import app.viewmodel.AudioViewModel;

import app.flow.SuspendWorker;

import app.task.ControllerImpl;
import app.task.Player;

import functions.Function0;

import lang.Unit;

import model.AudioItem;

import util.Logger;

import ru.torsalia.garraro.data.db.entity.AudioEntity;

/**
 * Zero-argument action whose behaviour is fixed by kind. Kind 0 flips the liked flag. Kind 1
 * clears it and may skip to the next item. Both do nothing unless the item is an AudioEntity.
 */
public final class LikeToggleAction implements Function0 {
    public final int kind;
    public final AudioItem audioItem;
    public final AudioViewModel viewModel;
    public final Player player;
    public final MutableState likedState;

    public LikeToggleAction(AudioItem audioItem, AudioViewModel viewModel, Player player, MutableState likedState) {
        this.kind = 0;
        this.audioItem = audioItem;
        this.viewModel = viewModel;
        this.player = player;
        this.likedState = likedState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.likedState;
        AudioViewModel audioViewModel = this.viewModel;
        Player player = this.player;
        AudioItem audioItem = this.audioItem;
        switch (kind) {
            case 0:
                if (audioItem != null && (audioItem instanceof AudioEntity)) {
                    AudioEntity audioEntity = (AudioEntity) audioItem;
                    // Read before the toggle, so the coroutine always receives the state as it was
                    // before this press. Moving the setValue above the launch would hand it the
                    // flipped value instead.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    audioViewModel.getClass();
                    CoroutineBuilders.launch(j1_2.i(audioViewModel), audioViewModel.dispatcher, null, new AudioEntityCoroutine(booleanValue, audioViewModel, audioEntity, null), 2);
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    // The state flips even when extras is null. In that case the "liked" key is
                    // simply not written.
                    Bundle bundle = player.getMetadata().extras;
                    if (bundle != null) {
                        bundle.putBoolean("liked", ((Boolean) mutableState.getValue()).booleanValue());
                        break;
                    }
                }
                break;
            default:
                if (audioItem != null && (audioItem instanceof AudioEntity)) {
                    // Cleared before the background job starts, so the state and extras change at
                    // once, not after the job.
                    mutableState.setValue(Boolean.FALSE);
                    Bundle bundle2 = player.getMetadata().extras;
                    if (bundle2 != null) {
                        bundle2.putBoolean("liked", ((Boolean) mutableState.getValue()).booleanValue());
                    }
                    audioViewModel.getClass();
                    CoroutineBuilders.launch(j1_2.i(audioViewModel), BackgroundDispatcher.INSTANCE, null, new SuspendWorker((AudioEntity) audioItem, audioViewModel, null, 8), 2);
                    // Skips only when play-when-ready is set and the playback state is not 4.
                    // Otherwise the current item stays.
                    if (player.getPlaybackState() != 4 && player.getPlayWhenReady()) {
                        player.verifyThread();
                        ControllerImpl controller = player.impl;
                        // On a disconnected controller only a warning is logged; no seek is
                        // attempted.
                        if (!controller.isConnected()) {
                            Logger.warn("MediaController", "The controller is not connected. Ignoring seekToNextMediaItem().");
                            break;
                        } else {
                            controller.seekToNextMediaItem();
                            break;
                        }
                    }
                }
                break;
        }
        return unit;
    }

    /**
     * Same parameter types in a different order from the kind 0 constructor. Swapping player and
     * viewModel at a call site selects the other behaviour.
     */
    public LikeToggleAction(AudioItem audioItem, Player player, AudioViewModel viewModel, MutableState likedState) {
        this.kind = 1;
        this.audioItem = audioItem;
        this.player = player;
        this.viewModel = viewModel;
        this.likedState = likedState;
    }
}
