// Stand-in for the B4A runtime's SoundPool object, written from this project's callers: short sounds (assets or files) through android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Returns the sound id to give to Play. */
    public int Load(Object dir, String fileName) throws IOException {
        if (File.getDirAssets().equals(dir)) {
            AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(fileName);
            int id = pool.load(afd, 1);
            afd.close();
            return id;
        }
        return pool.load(File.Combine(dir, fileName), 1);
    }

    /** Returns the stream id to give to Stop (0 when the sound could not play). */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public void Stop(int streamId) {
        pool.stop(streamId);
    }

    /** Frees the pool and the sounds loaded into it. */
    public void Release() {
        if (pool != null)
            pool.release();
    }
}
