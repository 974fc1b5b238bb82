/*
 * Shared helper functions for a children's game app. Progress is kept as small files in the
 * internal directory: a star balance as a number in text, earned awards and stickers as line
 * lists, and settings as a key/value map that is loaded once and rewritten on every change. Other
 * helpers pick a language, asset paths and typefaces, read device and view properties through
 * reflection, and request ads. _process_globals must run first, because it fills in the file
 * names, the setting keys and the award count that every file helper uses.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.BA;

import wifi.MLwifi;

public class cpublic {
/**
 * The single instance through which static methods reach other modules' state, such as _starter's
 * language constants and flags and _main's typefaces, via the instance fields below.
 */
private static cpublic mostCurrent = new cpublic();
/**
 * Calling this always throws, so callers cannot get an object for this module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
    }
public static String _badgesfile = "";
public static String _starfile = "";
public static String _registerfile = "";
/**
 * Cached settings map. It is loaded from disk on first use by _loadsetting or _setsetting and is
 * then kept in memory, so later reads do not touch the file.
 */
public static anywheresoftware.b4a.objects.collections.Map _mpsettings = null;
public static String _settingsfilename = "";
public static String _sawardfilename = "";
public static String _settingkey_language = "";
public static String _settingkey_sound = "";
public static String _settingkey_music = "";
/**
 * Award ids run from 0 to this count minus one. _getremainingawards builds its candidate set from
 * this range.
 */
public static int _number_of_awards = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main_2 _main = null;
public bubblegame _bubblegame = null;
public jewelrygame _jewelrygame = null;
public lobsterchefgame _lobsterchefgame = null;
public anchorgame _anchorgame = null;
public mixingcolorgame _mixingcolorgame = null;
public painting _painting = null;
public walkietalkie _walkietalkie = null;
public dressupgame _dressupgame = null;
public memorygame _memorygame = null;
public stickerbookpage _stickerbookpage = null;
public starter _starter = null;
public connectdotsgame _connectdotsgame = null;
public directiongame _directiongame = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
public firebasemessaging _firebasemessaging = null;
public localized _localized = null;
public notificationlauncher _notificationlauncher = null;
public setting _setting = null;
public httputils2service _httputils2service = null;
/**
 * A new MLwifi is created per call and asked whether the device is online, using the process-level
 * BA when there is one.
 */
public static boolean  _checkforinternet(anywheresoftware.b4a.BA _ba) throws Exception{
MLwifi _s = null;
_s = new MLwifi();
return _s.isOnLine(_ba.processBA!= null?_ba.processBA:_ba);
}
/**
 * Returns false, and leaves the file unchanged, when the balance would go negative. Example: with
 * 20 stars, consuming 5 writes 15 and returns true, while consuming 25 gives -5 and returns false.
 */
public static boolean  _consumestar(anywheresoftware.b4a.BA _ba,int _scount) throws Exception{
try { int _currentstar = 0;
int _nstar = 0;
// The read goes through _getstarcount, so a missing star file is first created with the starting
// balance.
_currentstar = _getstarcount(_ba);
_nstar = (int) (_currentstar-_scount);
if (_nstar<0) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
// The whole file is overwritten with the new balance as text. There is no append.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile,BA.NumberToString(_nstar));
return anywheresoftware.b4a.keywords.Common.True;
 }
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("268485134",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Adds one Base64-encoded value per line to the register file. Errors are not rethrown and are
 * shown in a message box titled "Error #1".
 */
public static String  _doregister(anywheresoftware.b4a.BA _ba,String _val) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
try { _tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// When the file exists, the output is opened with append set to true so earlier entries are kept.
// Otherwise a new file is created.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile)) { 
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile,anywheresoftware.b4a.keywords.Common.True).getObject());
 }else {
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile,anywheresoftware.b4a.keywords.Common.False).getObject());
 };
_tw.WriteLine(_tobase64(_ba,_val));
// Flush and then Close, so that the line is written before the stream is released.
_tw.Flush();
_tw.Close();
 } 
       catch (Exception e14) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("Error #1"),_ba);
 };
return "";
}
/**
 * Maps each Latin digit to the matching code point from U+0660 to U+0669. Example: "2024" becomes
 * four Arabic-Indic digits. Non-digit characters pass through unchanged.
 */
public static String  _farsidigit(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
// Replaces Latin digits with Arabic-Indic digits
try { _str = _str.replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x660)));
_str = _str.replace("1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x661)));
_str = _str.replace("2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x662)));
_str = _str.replace("3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x663)));
_str = _str.replace("4",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x664)));
_str = _str.replace("5",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x665)));
_str = _str.replace("6",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x666)));
_str = _str.replace("7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x667)));
_str = _str.replace("8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x668)));
_str = _str.replace("9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x669)));
_str = _str.replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x660)));
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
 };
return _str;
}
/**
 * Decodes Base64 text as UTF-8. Any decoding failure returns an empty string instead of throwing.
 */
public static String  _frombase64(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
try { _base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_str = _base64.DecodeStoS(_str,"UTF8");
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
_str = "";
 };
return _str;
}
/**
 * Chooses an ad height in dip from the screen height in dip, which is the pixel height divided by
 * the scale. Example: 1920 px at scale 3 gives 640, which falls in the middle band, so the result
 * is DipToCurrent(50).
 */
public static int  _getadmobheight(anywheresoftware.b4a.BA _ba) throws Exception{
int _h = 0;
float _m = 0f;
_h = 0;
_m = 0f;
_m = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale));
// Bands: up to 400 gives 32, above 400 and up to 720 gives 50, above 720 gives 90. The returned
// value is converted to pixels for the current device.
if (_m<=400) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_m>400 && _m<=720) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_m>720) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return _h;
}
/**
 * Reads the awards file and returns its entries newest first. A missing or unreadable file gives
 * an empty, initialized list.
 */
public static anywheresoftware.b4a.objects.collections.List  _getawards(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _aw = null;
anywheresoftware.b4a.objects.collections.List _tempawards = null;
int _i = 0;
_aw = new anywheresoftware.b4a.objects.collections.List();
_aw.Initialize();
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename)) { 
_tempawards = new anywheresoftware.b4a.objects.collections.List();
_tempawards.Initialize();
_tempawards = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename);
// Newest awards first
{
// The loop walks the list backward, from size minus one down to 0. Example: a file holding 3, 7,
// 12 gives the list 12, 7, 3. An empty file skips the loop.
final int step6 = -1;
final int limit6 = (int) (0);
for (_i = (int) (_tempawards.getSize()-1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_aw.Add(_tempawards.Get(_i));
 }
};
 };
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("269730326",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return _aw;
}
/**
 * Uses the android_id secure setting on SDK levels below 9. Otherwise it uses Build.SERIAL and
 * falls back to android_id when the serial reads "unknown" in any letter case.
 */
public static String  _getdeviceid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
int _ver = 0;
String _devid = "";
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_p = new anywheresoftware.b4a.phone.Phone();
_ver = 0;
_devid = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The SDK level is read through reflection from Build.VERSION.SDK_INT.
_ver = (int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")));
if (_ver<9) { 
_devid = _p.GetSettings("android_id");
 }else {
_devid = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_devid.toLowerCase().equals("unknown")) { 
_devid = _p.GetSettings("android_id");
 };
 };
return _devid;
}
/**
 * Maps the default locale's language code to one of _starter's language constants, with English as
 * the default. The checks run in order and each uses contains, so the first of fa, hy, fr and ru
 * found in the code wins.
 */
public static int  _getdevicelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
String _dname = "";
int _lang = 0;
_dname = _getdisplayname(_ba).toLowerCase();
_lang = mostCurrent._starter._lang_english;
try { if (_dname.contains("fa")) { 
_lang = mostCurrent._starter._lang_persian;
 }else if(_dname.contains("hy")) { 
_lang = mostCurrent._starter._lang_armenian;
 }else if(_dname.contains("fr")) { 
_lang = mostCurrent._starter._lang_french;
 }else if(_dname.contains("ru")) { 
_lang = mostCurrent._starter._lang_russian;
 }else {
_lang = mostCurrent._starter._lang_english;
 };
 } 
       catch (Exception e14) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("270451221",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return _lang;
}
/**
 * Returns Locale.getDefault().getLanguage() through reflection, which is an ISO language code such
 * as "fr". A failure is logged and returns an empty string.
 */
public static String  _getdisplayname(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _jo = null;
try { _jo = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jo.Target = _jo.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_jo.RunMethod("getLanguage"));
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("270516745",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Returns the text after the last slash. With no slash, lastIndexOf gives -1, so the start is 0
 * and the whole string is returned. Example: "content/english/sound/a.mp3" gives "a.mp3".
 */
public static String  _getfilename(anywheresoftware.b4a.BA _ba,String _fpath) throws Exception{
return _fpath.substring((int) (_fpath.lastIndexOf("/")+1),_fpath.length());
}
/**
 * Builds an asset folder path under "content/". For "numbers", only Persian gets its own folder
 * and every other language uses English. For "sounds", each of the five known languages maps to
 * its own folder. An unknown file type, or an unknown language with "sounds", returns just
 * "content/".
 */
public static String  _getfilepath(anywheresoftware.b4a.BA _ba,int _language,String _filetype) throws Exception{
String _fpath = "";
_fpath = "content/";
switch (BA.switchObjectToInt(_filetype,"numbers","sounds")) {
case 0: {
switch (BA.switchObjectToInt(_language,mostCurrent._starter._lang_persian)) {
case 0: {
_fpath = _fpath+"persian/numbers/";
 break; }
default: {
_fpath = _fpath+"english/numbers/";
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(_language,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_french,mostCurrent._starter._lang_russian)) {
case 0: {
_fpath = _fpath+"persian/sound/";
 break; }
case 1: {
_fpath = _fpath+"english/sound/";
 break; }
case 2: {
_fpath = _fpath+"armenian/sound/";
 break; }
case 3: {
_fpath = _fpath+"french/sound/";
 break; }
case 4: {
_fpath = _fpath+"russian/sound/";
 break; }
}
;
 break; }
}
;
return _fpath;
}
/**
 * Returns the saved sticker ids as a list. A missing or unreadable file gives an empty,
 * initialized list.
 */
public static anywheresoftware.b4a.objects.collections.List  _getmysticker(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_badgesfile)) { 
// ReadList replaces the empty list created above, so the file's order is kept.
_lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_badgesfile);
 };
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("268681736",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return _lst;
}
/**
 * Calls View.getPaddingBottom through JavaObject on the wrapped native view. The value is in
 * pixels.
 */
public static int  _getpaddingbottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo_vt = null;
_jo_vt = new anywheresoftware.b4j.object.JavaObject();
_jo_vt = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_view.getObject()));
return (int)(BA.ObjectToNumber(_jo_vt.RunMethod("getPaddingBottom",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Calls View.getPaddingTop through JavaObject on the wrapped native view. The value is in pixels.
 */
public static int  _getpaddingtop(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo_vt = null;
_jo_vt = new anywheresoftware.b4j.object.JavaObject();
_jo_vt = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_view.getObject()));
return (int)(BA.ObjectToNumber(_jo_vt.RunMethod("getPaddingTop",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public static String  _getpositiveresponsefilename(anywheresoftware.b4a.BA _ba) throws Exception{
// Picks one of eight clips, 0.mp3 to 7.mp3, because Rnd's upper bound is exclusive. The folder
// follows the current language. Example: for Persian it might return
// "content/persian/sound/positive/3.mp3".
try { return _getfilepath(_ba,mostCurrent._starter._intlanguage,"sounds")+"positive/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)))+".mp3";
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("270189062",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Returns the award ids from 0 to _number_of_awards minus one that are not yet in the awards file,
 * in ascending order.
 */
public static anywheresoftware.b4a.objects.collections.List  _getremainingawards(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _rem = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _j = 0;
_rem = new anywheresoftware.b4a.objects.collections.List();
_rem.Initialize();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
try { // All award ids, minus the ones already earned
{
final int step4 = 1;
final int limit4 = (int) (_number_of_awards-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// The ids are inserted as map keys in ascending order. The B4A Map keeps insertion order, so
// GetKeyAt later returns them in that same order.
_mp.Put((Object)(_i),(Object)(0));
 }
};
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _getawards(_ba);
{
final int step8 = 1;
final int limit8 = (int) (_l.getSize()-1);
for (_j = (int) (0); (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8); _j = ((int)(0 + _j + step8)) ) {
// Each saved value is converted to an int before removal, so the key types match. Duplicates, and
// ids outside the range, remove nothing more.
_mp.Remove((Object)((int)(BA.ObjectToNumber(_l.Get(_j)))));
 }
};
{
final int step11 = 1;
// The limit is read after all removals. If every award is earned, the size is 0 and this loop does
// not run.
final int limit11 = (int) (_mp.getSize()-1);
for (_j = (int) (0); (step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11); _j = ((int)(0 + _j + step11)) ) {
_rem.Add(_mp.GetKeyAt(_j));
 }
};
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("269795871",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return _rem;
}
/**
 * Returns the stored star balance. It creates the file with 20 on first use, and returns 0 if the
 * read or the parse fails.
 */
public static int  _getstarcount(anywheresoftware.b4a.BA _ba) throws Exception{
int _starcount = 0;
_starcount = 0;
try { // A new player starts with 20 stars
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile,BA.NumberToString(20));
 };
// The text is parsed as a double and then truncated to int, so a value such as "15.0" is also
// accepted.
_starcount = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile)));
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("268550667",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
_starcount = (int) (0);
 };
return _starcount;
}
/**
 * Initializes _starter's analytics object only once. Later calls do nothing.
 */
public static String  _initanalytics(anywheresoftware.b4a.BA _ba) throws Exception{
if (mostCurrent._starter._analytics.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._analytics.Initialize();
 };
return "";
}
/**
 * Loads each of the two typefaces only when it is not yet initialized, so repeat calls reuse the
 * loaded fonts. _typeface1 follows _starter._intlanguage, while _typefacelocalized follows the
 * language kept by the localized module.
 */
public static String  _inittypeface(anywheresoftware.b4a.BA _ba) throws Exception{
double _lang = 0;
if (mostCurrent._main._typeface1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_inittypeface2(_ba);
 };
if (mostCurrent._main._typefacelocalized.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lang = mostCurrent._localized._getlocalizedlang(_ba);
// The localized constant is stored as a string, so it is parsed to a number before it is compared
// with the returned language.
if (_lang==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
mostCurrent._main._typefacelocalized = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("skoodkbd.ttf"));
 }else {
mostCurrent._main._typefacelocalized = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arlrdbd.ttf"));
 };
 };
return "";
}
/**
 * Loads _typeface1 every time it is called: one font for left-to-right languages and another for
 * Persian. Asset load errors are logged, not thrown.
 */
public static String  _inittypeface2(anywheresoftware.b4a.BA _ba) throws Exception{
try { if (_isltr(_ba,mostCurrent._starter._intlanguage)) { 
mostCurrent._main._typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arlrdbd.ttf"));
 }else {
mostCurrent._main._typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("skoodkbd.ttf"));
 };
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("268354059",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Returns false only for _starter's Persian constant and true for any other value, including
 * values that are not known languages.
 */
public static boolean  _isltr(anywheresoftware.b4a.BA _ba,int _language) throws Exception{
boolean _ltr = false;
// Persian is right-to-left, every other language left-to-right
switch (BA.switchObjectToInt(_language,mostCurrent._starter._lang_persian)) {
case 0: {
 break; }
default: {
_ltr = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
return _ltr;
}
/**
 * Scans the register file line by line and stops at the first line equal to val. A missing file
 * returns false. Errors are shown in a message box titled "Error #3".
 */
public static boolean  _isregistered(anywheresoftware.b4a.BA _ba,String _val) throws Exception{
boolean _found = false;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _line = "";
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile)) { 
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile).getObject());
_line = _tr.ReadLine();
_found = anywheresoftware.b4a.keywords.Common.False;
// ReadLine returns null at the end of the file, which ends the loop when no line matched.
while (_line != null && !_found) {
if (_line.equals(_val)) { 
_found = anywheresoftware.b4a.keywords.Common.True;
 };
_line = _tr.ReadLine();
 }
;
_tr.Close();
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("Error #3"),_ba);
 };
return _found;
}
/**
 * Queries the PowerManager system service, fetched by the "power" name through reflection, for
 * isScreenOn.
 */
public static boolean  _isscreenon(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA!= null?_ba.processBA:_ba);
_r.Target = _r.RunMethod2("getSystemService","power","java.lang.String");
return BA.ObjectToBoolean(_r.RunMethod("isScreenOn"));
}
/**
 * Builds an ad request with the child-directed treatment flag set to true, then calls loadAd on
 * the given view's native object. Failures are logged only.
 */
public static String  _loadadwithtagforchilddirectedtreatment(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1) throws Exception{
anywheresoftware.b4j.object.JavaObject _adbuilder = null;
anywheresoftware.b4j.object.JavaObject _adrequest = null;
try { _adbuilder = new anywheresoftware.b4j.object.JavaObject();
_adbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest$Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adrequest = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_adbuilder.RunMethodJO("tagForChildDirectedTreatment",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)}).RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_adview1.getObject()))).RunMethod("loadAd",new Object[]{(_adrequest.getObject())});
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("270385672",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Fills _starter's language, sound and music fields from the cached settings map. Any key that is
 * missing falls back to a default: the device language for language, and false for both sound and
 * music.
 */
public static String  _loadsetting(anywheresoftware.b4a.BA _ba) throws Exception{
// The localized module is reset to English before the settings are read, whatever language is
// stored.
mostCurrent._localized._setlocalizedlang(_ba,(int)(Double.parseDouble(mostCurrent._localized._localized_english)));
// The map is read from disk only when it is not yet initialized. With no settings file, an empty
// map is initialized so the key checks below still work.
try { if (_mpsettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) { 
_mpsettings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
 }else {
_mpsettings.Initialize();
 };
 };
if (_mpsettings.ContainsKey((Object)(_settingkey_language))) { 
// Values are saved as strings by _setsetting and converted back here with ObjectToNumber and
// ObjectToBoolean.
mostCurrent._starter._intlanguage = (int)(BA.ObjectToNumber(_mpsettings.Get((Object)(_settingkey_language))));
 }else {
mostCurrent._starter._intlanguage = mostCurrent._starter._lang_english;
// The English value set on the line above is always replaced by the result of _getdevicelanguage,
// which itself defaults to English.
mostCurrent._starter._intlanguage = _getdevicelanguage(_ba);
 };
if (_mpsettings.ContainsKey((Object)(_settingkey_sound))) { 
mostCurrent._starter._mute = BA.ObjectToBoolean(_mpsettings.Get((Object)(_settingkey_sound)));
 }else {
mostCurrent._starter._mute = anywheresoftware.b4a.keywords.Common.False;
 };
if (_mpsettings.ContainsKey((Object)(_settingkey_music))) { 
mostCurrent._starter._music_mute = BA.ObjectToBoolean(_mpsettings.Get((Object)(_settingkey_music)));
 }else {
mostCurrent._starter._music_mute = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("269206072",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Sets the module-wide file names, setting keys and award count. Every other file or settings
 * helper depends on these values, so this must run before them.
 */
public static String  _process_globals() throws Exception{
_badgesfile = "badges.dat";
_starfile = "star.sc";
_registerfile = "reg.dat";
// A new, uninitialized Map. The IsInitialized checks in _loadsetting and _setsetting trigger the
// first load from disk because of this.
_mpsettings = new anywheresoftware.b4a.objects.collections.Map();
_settingsfilename = "setting.dat";
_sawardfilename = "awards.dat";
_settingkey_language = "language";
_settingkey_sound = "sound";
_settingkey_music = "music";
_number_of_awards = (int) (21);
return "";
}
/**
 * Reads the awards list, adds the new id at the end and rewrites the whole file. No duplicate
 * check is made, so saving the same id twice stores it twice.
 */
public static String  _saveaward(anywheresoftware.b4a.BA _ba,int _awardid) throws Exception{
anywheresoftware.b4a.objects.collections.List _mawards = null;
try { _mawards = new anywheresoftware.b4a.objects.collections.List();
_mawards = _getawards(_ba);
_mawards.Add((Object)(_awardid));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename,_mawards);
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("269664778",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Writes the map only if it was initialized, so nothing is written before the settings have been
 * loaded or set.
 */
public static String  _savesettings(anywheresoftware.b4a.BA _ba) throws Exception{
if (_mpsettings.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename,_mpsettings);
 };
return "";
}
/**
 * Adds scount to the current balance and overwrites the file. Example: a balance of 20 with scount
 * 3 writes 23. A failed read counts as 0, so the new value is just scount.
 */
public static String  _savestar(anywheresoftware.b4a.BA _ba,int _scount) throws Exception{
int _currentstar = 0;
try { _currentstar = 0;
_currentstar = _getstarcount(_ba);
_currentstar = (int) (_currentstar+_scount);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile,BA.NumberToString(_currentstar));
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("268419590",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Reads the sticker list, adds the id at the end and rewrites the file. Only the write is inside
 * the try, so a failure while reading is handled inside _getmysticker.
 */
public static String  _savesticker(anywheresoftware.b4a.BA _ba,int _badgeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _mystickers = null;
_mystickers = new anywheresoftware.b4a.objects.collections.List();
_mystickers.Initialize();
_mystickers = _getmysticker(_ba);
_mystickers.Add((Object)(_badgeid));
try { anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_badgesfile,_mystickers);
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("268616203",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Updates the in-memory language first, then persists it as a number string through _setsetting.
 */
public static String  _setlanguagesetting(anywheresoftware.b4a.BA _ba,int _language) throws Exception{
mostCurrent._starter._intlanguage = _language;
_setsetting(_ba,_settingkey_language,BA.NumberToString(_language));
return "";
}
/**
 * Calls TextView.setLineSpacing through reflection. The extra spacing and the multiplier are
 * passed as strings and typed as floats.
 */
public static String  _setlinespacing(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l,double _spad,double _spac) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_l.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(_spad),"java.lang.float",BA.NumberToString(_spac),"java.lang.float");
return "";
}
/**
 * Sets _starter._music_mute to the given flag and persists it as the string "true" or "false".
 */
public static String  _setmusicsetting(anywheresoftware.b4a.BA _ba,boolean _music) throws Exception{
mostCurrent._starter._music_mute = _music;
_setsetting(_ba,_settingkey_music,BA.ObjectToString(_music));
return "";
}
/**
 * Lowercases the key, stores the value as a string, and writes the whole map to disk at once. The
 * map is loaded from disk first if it has not been initialized yet, so existing settings are not
 * lost.
 */
public static String  _setsetting(anywheresoftware.b4a.BA _ba,String _asetting,String _avalue) throws Exception{
if (_mpsettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) { 
_mpsettings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
 }else {
_mpsettings.Initialize();
 };
 };
_mpsettings.Put((Object)(_asetting.toLowerCase()),(Object)(_avalue));
_savesettings(_ba);
return "";
}
/**
 * Sets _starter._mute to the given flag and persists it under the sound key as "true" or "false".
 */
public static String  _setsoundsetting(anywheresoftware.b4a.BA _ba,boolean _sound) throws Exception{
mostCurrent._starter._mute = _sound;
_setsetting(_ba,_settingkey_sound,BA.ObjectToString(_sound));
return "";
}
/**
 * Encodes the UTF-8 bytes of str as Base64 text. Any failure returns an empty string.
 */
public static String  _tobase64(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
try { _base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_str = _base64.EncodeStoS(_str,"UTF8");
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
_str = "";
 };
return _str;
}
}
