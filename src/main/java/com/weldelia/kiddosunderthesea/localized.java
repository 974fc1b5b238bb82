/*
 * Holds a process-wide language choice and maps it to fixed message strings. _process_globals
 * resets the choice to 0 and stores the two language codes as numeric strings. _setlocalizedlang
 * and _getlocalizedlang write and read that shared static int. Each text getter parses the code
 * strings back to ints and lets BA.switchObjectToInt's match index pick the text, so
 * _process_globals must run before any getter.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class localized {
private static localized mostCurrent = new localized();
/**
 * The module is used only through its static members, so any call to this method throws a
 * RuntimeException.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public static int _intlocalizedlang =0;
public static String _localized_persian = "";
public static String _localized_english = "";
public dateutils _dateutils = null;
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
public com.weldelia.kiddosunderthesea.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosunderthesea.setting _setting = null;
public com.weldelia.kiddosunderthesea.httputils2service _httputils2service = null;
/**
 * Returns the shared static value; the BA argument is not used.
 */
public static int  _getlocalizedlang(BA ba) throws Exception{
return _intlocalizedlang;
}
public static String  _getlocalizelangname(BA ba) throws Exception{
// switchObjectToInt returns the index of the first code equal to the language, or -1 if none
// matches. For example, language 0 gives case 0 and returns "persian", while language 7 gives -1
// and falls to default, returning "english".
switch (BA.switchObjectToInt(_getlocalizedlang(ba),(int)(Double.parseDouble(_localized_persian)),(int)(Double.parseDouble(_localized_english)))) {
case 0: 
return "persian";
case 1: 
return "english";
default: 
return "english";
}
}
public static String  _getnointernetmsg(BA ba) throws Exception{
String _res = "";
_res = "";
// Unlike the name getter, an unmatched language gets an empty message here rather than the English
// text.
switch (BA.switchObjectToInt(_getlocalizedlang(ba),(int)(Double.parseDouble(_localized_persian)),(int)(Double.parseDouble(_localized_english)))) {
case 0: 
_res = "\u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f";
 break;
case 1: 
_res = "No Internet Connection";
 break;
default: 
_res = "";
 break;
}
;
return _res;
}
public static String  _getpleasewaitmsg(BA ba) throws Exception{
String _res = "";
_res = "";
// Same mapping as the no-internet message: 0 gives the Persian-case text, 1 the English one, and
// anything else an empty string.
switch (BA.switchObjectToInt(_getlocalizedlang(ba),(int)(Double.parseDouble(_localized_persian)),(int)(Double.parseDouble(_localized_english)))) {
case 0: 
_res = "\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...";
 break;
case 1: 
_res = "Please wait...";
 break;
default: 
_res = "";
 break;
}
;
return _res;
}
public static String  _process_globals() throws Exception{
// Starting at 0 makes the Persian code the initial language until _setlocalizedlang is called.
_intlocalizedlang = (int) (0);
 // language codes are kept as strings: persian = 0, english = 1
_localized_persian = BA.NumberToString(0);
_localized_english = BA.NumberToString(1);
return "";
}
public static String  _setlocalizedlang(BA ba,int _lang) throws Exception{
// No range check is made, so a value other than 0 or 1 makes the name getter return "english" and
// both message getters return "".
_intlocalizedlang = _lang;
return "";
}
}
