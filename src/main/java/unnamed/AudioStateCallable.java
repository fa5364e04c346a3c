/*
 * Takes a snapshot of the device's audio state and returns it as a single AudioState when call
 * runs. The device values come from the AudioManager of the provider's context, and the app's own
 * volume and mute flag come from AppGlobals.
 */
package unnamed;

import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class AudioStateCallable implements Callable {
   public final AudioStateProvider provider;

   public AudioStateCallable(AudioStateProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object call() {
      AudioManager audioManager = (AudioManager)this.provider.context.getSystemService("audio");
      int mode = audioManager.getMode();
      boolean musicActive = audioManager.isMusicActive();
      boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
      // Stream 3 is AudioManager.STREAM_MUSIC and stream 2, read two lines below, is STREAM_RING.
      int musicVolume = audioManager.getStreamVolume(3);
      int ringerMode = audioManager.getRingerMode();
      int ringVolume = audioManager.getStreamVolume(2);
      float appVolume = AppGlobals.instance.volumeSettings.getAppVolume();
      boolean appMuted = AppGlobals.instance.volumeSettings.isAppMuted();
      return new AudioState(mode, musicActive, speakerphoneOn, musicVolume, ringerMode, ringVolume, appVolume, appMuted);
   }
}
