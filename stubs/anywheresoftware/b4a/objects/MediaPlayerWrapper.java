// Stand-in for the B4A runtime's MediaPlayer object, written from this project's callers: plays one clip (asset or file) with android.media.MediaPlayer and raises <event>_complete when it ends.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer mp;
    private boolean loaded;

    /** Initializing again releases the player that was there before. */
    public void Initialize() {
        Release();
        mp = new MediaPlayer();
    }

    /** Like Initialize, and raises `<eventName>_complete` on the given module when a clip ends. */
    public void Initialize2(final BA ba, String eventName) {
        Initialize();
        final String event = eventName + "_complete";
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                ba.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
    }

    /** Replaces the current clip and prepares the new one; dir may be File.getDirAssets(). */
    public void Load(Object dir, String fileName) throws IOException {
        mp.reset();
        loaded = false;
        if (File.getDirAssets().equals(dir)) {
            AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(fileName);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } else {
            mp.setDataSource(File.Combine(dir, fileName));
        }
        mp.prepare();
        loaded = true;
    }

    public void Play() {
        mp.start();
    }

    public void Pause() {
        if (loaded && mp.isPlaying())
            mp.pause();
    }

    /** Stops and rewinds; Play starts the clip again from the beginning. */
    public void Stop() {
        if (!loaded)
            return;
        if (mp.isPlaying())
            mp.pause();
        mp.seekTo(0);
    }

    public boolean IsPlaying() {
        return loaded && mp.isPlaying();
    }

    /** Frees the player; Initialize makes a new one. */
    public void Release() {
        if (mp != null)
            mp.release();
        mp = null;
        loaded = false;
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }

    public void SetVolume(float left, float right) {
        mp.setVolume(left, right);
    }
}
