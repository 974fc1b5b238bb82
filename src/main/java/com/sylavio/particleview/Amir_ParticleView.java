/*
 * Wraps a ParticleView as a B4A panel so a script can give it a texture atlas and a particle
 * system, then start and stop rendering. innerInitialize sets the new view as the wrapped object,
 * and every other view method casts getObject() to ParticleView, so that must run first. The
 * second atlas and particle-system setters turn script data into library callbacks: one packs a
 * list into a single atlas, the other gets particle counts and per-frame updates by raising script
 * events. A lazily created Random backs the four random helpers.
 */
package com.sylavio.particleview;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.github.shchurov.particleview.Particle;
import com.github.shchurov.particleview.ParticleSystem;
import com.github.shchurov.particleview.ParticleView;
import com.github.shchurov.particleview.SimpleTextureAtlasPacker;
import com.github.shchurov.particleview.TextureAtlas;
import com.github.shchurov.particleview.TextureAtlasFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@BA.Version(1.02f)

@BA.ShortName("Amir_ParticleView")

@BA.Author("ExampleAuthor")
public class Amir_ParticleView
        extends PanelWrapper {
    /**
     * Shared by all four random helpers and created on first use, so they draw from one generator.
     */
    Random random = null;

    public String getAbout() {
        return "ExampleAuthor";
    }

    public void Initialize(BA ba, String EventName) {
        super.Initialize(ba, EventName);
    }

    @BA.Hide
    public void innerInitialize(BA ba, String EventName, boolean keepOldObject) {
        // The view is set as the wrapped object before the base call, and that call gets true for
        // keepOldObject whatever the caller passed.
        this.setObject(new ParticleView(ba.context));
        super.innerInitialize(ba, EventName, true);
    }

    public void SetTextureAtlasFactory(TextureAtlasFactory textureAtlasFactory) {
        ((ParticleView) this.getObject()).setTextureAtlasFactory(textureAtlasFactory);
    }

    // The atlas is packed once here and handed out by the factory on every request.
    public void SetTextureAtlasFactory2(List list,int w,int h){
        final TextureAtlas textureAtlas = new SimpleTextureAtlasPacker().pack(list, w, h);
        ((ParticleView) this.getObject()).setTextureAtlasFactory(new TextureAtlasFactory() {
            @Override
            public TextureAtlas createTextureAtlas() {
                return textureAtlas;
            }
        });
    }

    public void SetParticleSystem(ParticleSystem particleSystem) {
        ((ParticleView) this.getObject()).setParticleSystem(particleSystem);
    }

    // Forwards the particle system callbacks to the <EventName>_GetMaxCount and <EventName>_OnUpdate subs.
    public void SetParticleSystem2(final BA f_BA,final String f_EventName,final Object f_Tag) {
        // Lowercased once with BA.cul so the sub names built below match in lowercase, e.g.
        // EventName "Particles" checks "particles_getmaxcount".
        final String Event = f_EventName.toLowerCase(BA.cul);
        ((ParticleView) this.getObject()).setParticleSystem(new ParticleSystem() {
            @Override
            public int getMaxCount() {
                // With no matching sub, or when the sub returns null, the system reports a maximum
                // of zero particles.
                if(f_BA.subExists(Event+"_getmaxcount")) {
                    Object getmaxcount = null;
                    getmaxcount=f_BA.raiseEvent(this, Event + "_getmaxcount", f_Tag);
                    if(getmaxcount!=null){
                        // The cast needs the sub to return a boxed Integer; any other type throws
                        // ClassCastException.
                        return (Integer)getmaxcount;
                    }
                    return 0;
                }
                return 0;
            }
            @Override
            public List<? extends Particle> update(double delta) {
                if(f_BA.subExists(Event+"_onupdate")) {
                    Object onupdate = null;
                    // Passes the frame delta and the tag; the result may be a B4A List wrapper or
                    // a plain java List.
                    onupdate=f_BA.raiseEvent(this, Event + "_onupdate",delta, f_Tag);
                    if(onupdate==null){
                        return new ArrayList<>();
                    }
                    if(onupdate!=null && onupdate instanceof anywheresoftware.b4a.objects.collections.List){
                        // Unwraps the B4A List to the java list it holds so the library can read
                        // its particles.
                        return (List<? extends Particle>)((anywheresoftware.b4a.objects.collections.List) onupdate).getObject();
                    }
                    return (List<? extends Particle>)onupdate;
                }
                // With no update sub, each frame gets an empty particle list.
                return new ArrayList<>();
            }
        });
    }

    public void StartRendering(){
        ((ParticleView) this.getObject()).startRendering();
    }

    public void StopRendering(){
        ((ParticleView) this.getObject()).stopRendering();
    }


    public float getRandomFloat(){
        if(random==null){
            random=new Random();
        }
        return random.nextFloat();
    }

    public boolean getRandomBoolean(){
        if(random==null){
            random=new Random();
        }
        return random.nextBoolean();
    }

    public float getRandomInt(){
        if(random==null){
            random=new Random();
        }
        // Can be any int, negatives included, widened to float.
        return random.nextInt();
    }

    public float RandomInt2(int max){
        if(random==null){
            random=new Random();
        }
        // Gives 0 to max-1; max must be positive or nextInt throws IllegalArgumentException.
        return random.nextInt(max);
    }
}
