/*
 * Drives a ParticleView spinner: a ring of particles orbits a centre point through four stages,
 * none, show, spin and dismiss. _initialize creates 200 orbit particles with random radius, angle
 * and texture, loads 16 texture bitmaps and registers this object under the name "Amir", matching
 * the amir_ callbacks. _show sets the centre and starts the fade-in; _amir_onupdate advances the
 * stage timer and passes a progress value t to _updateparticles, which places orbit particles and
 * hands custom particles to the listener. When dismiss finishes, the listener's _onDismissEnd sub
 * is called.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class spinnerparticlesystem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.spinnerparticlesystem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.spinnerparticlesystem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Stage values 0 to 3, assigned in _class_globals.
 */
public int _stage_none = 0;
public int _stage_show = 0;
public int _stage_spin = 0;
public int _stage_dismiss = 0;
/**
 * Starts at 200 for the orbit particles and grows by one for each custom particle, so the reported
 * maximum covers every particle added.
 */
public int _p_count = 0;
public int _size = 0;
/**
 * Length of the show and dismiss stages, measured against _stagetime, which accumulates the update
 * argument.
 */
public float _duration = 0f;
/**
 * Rotation added per unit of update time, in the radians that Cos and Sin use.
 */
public float _vr = 0f;
public anywheresoftware.b4a.objects.collections.List _particles = null;
public int _stage = 0;
public float _cx = 0f;
public float _cy = 0f;
/**
 * Time spent in the current show or dismiss stage; it is reset to 0 only when a stage completes.
 */
public float _stagetime = 0f;
/**
 * Listener object and event prefix; both must be set for the onDismissEnd and
 * onUpdateCustomParticle calls.
 */
public Object _obj = null;
public String _ev = "";
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosunderthesea.main_2 _main = null;
public com.weldelia.kiddosunderthesea.bubblegame _bubblegame = null;
public com.weldelia.kiddosunderthesea.jewelrygame _jewelrygame = null;
public com.weldelia.kiddosunderthesea.lobsterchefgame _lobsterchefgame = null;
public com.weldelia.kiddosunderthesea.anchorgame _anchorgame = null;
public com.weldelia.kiddosunderthesea.mixingcolorgame _mixingcolorgame = null;
public com.weldelia.kiddosunderthesea.painting _painting = null;
public com.weldelia.kiddosunderthesea.walkietalkie _walkietalkie = null;
public com.weldelia.kiddosunderthesea.dressupgame _dressupgame = null;
public com.weldelia.kiddosunderthesea.memorygame _memorygame = null;
public com.weldelia.kiddosunderthesea.stickerbookpage _stickerbookpage = null;
public com.weldelia.kiddosunderthesea.starter _starter = null;
public com.weldelia.kiddosunderthesea.connectdotsgame _connectdotsgame = null;
public com.weldelia.kiddosunderthesea.directiongame _directiongame = null;
public com.weldelia.kiddosunderthesea.about _about = null;
public com.weldelia.kiddosunderthesea.addownloader _addownloader = null;
public com.weldelia.kiddosunderthesea.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosunderthesea.cpublic _cpublic = null;
public com.weldelia.kiddosunderthesea.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosunderthesea.localized _localized = null;
public com.weldelia.kiddosunderthesea.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosunderthesea.setting _setting = null;
public com.weldelia.kiddosunderthesea.httputils2service _httputils2service = null;
/**
 * Adds a custom particle at (x, y) with the default size and texture 15; the null tag is what
 * routes it to the listener.
 */
public String  _addat(float _x,float _y) throws Exception{
com.sylavio.particleview.Amir_Particle _p = null;
_p_count = (int) (_p_count+1);
_p = new com.sylavio.particleview.Amir_Particle();
_p.Initialize(_size,_size,_x,_y,(int) (15));
_p.setAlpha((float) (1));
// a null tag marks a custom particle that is not part of the spinner
_p.setTag(__c.Null);
_p.setRotation((float) (0));
_particles.Add((Object)(_p.getObject()));
return "";
}
public String  _addat2(int _size1,float _x,float _y,int _tex) throws Exception{
com.sylavio.particleview.Amir_Particle _p = null;
_p_count = (int) (_p_count+1);
_p = new com.sylavio.particleview.Amir_Particle();
_p.Initialize(_size1,_size1,_x,_y,_tex);
_p.setAlpha((float) (1));
_p.setTag(__c.Null);
_p.setRotation((float) (0));
_particles.Add((Object)(_p.getObject()));
return "";
}
public int  _amir_getmaxcount(Object _particleview) throws Exception{
return _p_count;
}
public anywheresoftware.b4a.objects.collections.List  _amir_onupdate(double _remainingms,Object _particleview) throws Exception{
float _t = 0f;
// In stage none the particles are returned untouched, so they keep the alpha from their last
// update, which is 0 after a dismiss.
if (_stage==_stage_none) { 
return _particles;};
_t = (float) (1);
if (_stage==_stage_show || _stage==_stage_dismiss) { 
// progress of the show/dismiss animation; dismiss runs it backwards
_t = (float) (_stagetime/(double)_duration);
if (_t<=1) { 
if (_stage!=_stage_show) { 
_t = (float) (1-_t);
 };
// The time is added after t is computed, so the stage switches on the first frame that sees t
// above 1.
_stagetime = (float) (_stagetime+_remainingms);
 }else {
_t = (float) (1);
_stagetime = (float) (0);
// A finished show moves to spin, where t stays 1 and the particles keep orbiting at full radius.
if (_stage==_stage_show) { 
_stage = _stage_spin;
 }else {
_stage = _stage_none;
if (_obj!= null && _ev.length()>0) { 
if (__c.SubExists(ba,_obj,_ev+"_onDismissEnd")) { 
// Called with a delay, so the listener runs after this frame's update.
__c.CallSubDelayed(ba,_obj,_ev+"_onDismissEnd");
 };
 };
// t of 0 collapses orbit particles onto the centre and sets every alpha to 0.
_t = (float) (0);
 };
 };
 };
_updateparticles(_remainingms,_t);
return _particles;
}
public String  _class_globals() throws Exception{
_stage_none = (int) (0);
_stage_show = (int) (1);
_stage_spin = (int) (2);
_stage_dismiss = (int) (3);
_p_count = (int) (200);
_size = (int) (24);
_duration = (float) (0.3f);
_vr = (float) (1);
_particles = new anywheresoftware.b4a.objects.collections.List();
_stage = (int) (0);
_cx = 0f;
_cy = 0f;
_stagetime = 0f;
_obj = __c.Null;
_ev = "";
return "";
}
public String  _dismiss() throws Exception{
_stage = _stage_dismiss;
return "";
}
/**
 * innerInitialize must run first: it raises class_globals, which sets _p_count to 200 and creates
 * the particle list this loop fills.
 */
public String  _initialize(BA _ba,com.sylavio.particleview.Amir_ParticleView _pv,int _radius) throws Exception{
innerInitialize(_ba);
int _i = 0;
float _r = 0f;
double _rot = 0;
anywheresoftware.b4a.objects.collections.List _textures = null;
_particles.Initialize();
{
final int limit = (int) (_p_count-1);
for (_i = (int) (0) ; _i <= limit ; _i++ ) {
// random orbit radius between 70% and 100% of the given radius
_r = (float) ((0.7f+_pv.getRandomFloat()*0.3f)*_radius);
_rot = _pv.getRandomFloat()*2*__c.cPI;
_particles.Add((Object)(_makespinnerparticle((int) (_pv.RandomInt2((int) (16))),_r,(float) (_rot)).getObject()));
 }
};
_textures = new anywheresoftware.b4a.objects.collections.List();
_textures.Initialize();
{
final int limit = (int) (15);
// The loop runs from 0 to 15, loading 16 textures from the assets folder, and they are registered
// as an atlas of 300 by 300.
for (_i = (int) (0) ; _i <= limit ; _i++ ) {
_textures.Add((Object)(__c.LoadBitmap(__c.File.getDirAssets(),"particleview/tex"+BA.NumberToString(_i)+".webp").getObject()));
 }
};
_pv.SetTextureAtlasFactory2((java.util.List)(_textures.getObject()),(int) (300),(int) (300));
_pv.SetParticleSystem2(ba,"Amir",__c.Null);
return "";
}
public com.sylavio.particleview.Amir_Particle  _makespinnerparticle(int _tex,float _r,float _rot) throws Exception{
com.sylavio.particleview.Amir_Particle _p = null;
_p = new com.sylavio.particleview.Amir_Particle();
// Created at (0, 0) with alpha 0, so the particle stays invisible until an update places it.
_p.Initialize(_size,_size,(float) (0),(float) (0),_tex);
_p.setRotation(_rot);
_p.setAlpha((float) (0));
// the tag keeps the orbit radius
_p.setTag((Object)(_r));
return _p;
}
public String  _setlistener(Object _object,String _event) throws Exception{
_obj = _object;
_ev = _event;
return "";
}
/**
 * Wraps the stored particle and changes its texture in place; _index is not range-checked.
 */
public String  _settextureindex(int _index,int _tex) throws Exception{
com.sylavio.particleview.Amir_Particle _p = null;
// -1 selects the last particle
if (_index==-1) { 
_index = (int) (_particles.getSize()-1);};
_p = new com.sylavio.particleview.Amir_Particle();
_p.setObject((com.github.shchurov.particleview.Particle)(_particles.Get(_index)));
_p.setTextureIndex((short) (_tex));
return "";
}
/**
 * Sets the centre and starts the show stage without resetting _stagetime, so a show started
 * mid-dismiss continues from the elapsed time.
 */
public String  _show(float _x,float _y) throws Exception{
_cx = _x;
_cy = _y;
_stage = _stage_show;
return "";
}
public String  _updateparticles(double _rms,float _t) throws Exception{
int _i = 0;
com.sylavio.particleview.Amir_Particle _p = null;
float _r = 0f;
{
final int limit = (int) (_particles.getSize()-1);
for (_i = (int) (0) ; _i <= limit ; _i++ ) {
_p = new com.sylavio.particleview.Amir_Particle();
_p = (com.sylavio.particleview.Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new com.sylavio.particleview.Amir_Particle(), (com.github.shchurov.particleview.Particle) _particles.Get(_i));
if (_p.getTag()!= null) { 
_r = (float)(BA.ObjectToNumber(_p.getTag()));
// Advances the angle by _vr times the elapsed time. Example: with r 80, t 0.5 and rotation 0, the
// particle sits at (cx + 40, cy).
_p.setRotation((float) (_p.getRotation()+_vr*_rms));
_p.setX((float) (_cx+_r*_t*__c.Cos(_p.getRotation())));
_p.setY((float) (_cy+_r*_t*__c.Sin(_p.getRotation())));
 }else 
{ 
// custom particles are moved by the listener
if (_obj!= null && _ev.length()>0) { 
if (__c.SubExists(ba,_obj,_ev+"_onUpdateCustomParticle")) { 
// Passes the particle and an array of [elapsed time, t], so the listener can move the particle
// itself.
__c.CallSubDelayed3(ba,_obj,_ev+"_onUpdateCustomParticle",(Object)(_p),(Object)(new Object[]{(Object)(_rms),(Object)(_t)}));
 };
 }}
;
// Every particle, custom or orbit, takes t as its alpha, so they all fade in and out with the
// stage.
_p.setAlpha(_t);
 }
};
return "";
}
/**
 * Records the sender and reports SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
