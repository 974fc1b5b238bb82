package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A window that the player drags by touch inside its parent panel. Released with its centre over
 * one of the docking areas, it snaps to that area (and takes its size unless resizing after dock
 * is disabled) and raises the dock listener; dragged out again, it raises the undock listener.
 * The listeners are sub names of the module given to _initialize:
 * OnMove(window) while dragging, Entering_Dock(window, rect) when the centre enters an area,
 * After_Dock(window, rect), After_Undock(window), After_Stick(window, edge) when a release outside
 * the parent pushes it back in (edge 0 left, 1 top, 2 right, 3 bottom), and After_Move(window) at
 * the end of every drag.
 */
public class clsfloatingwindow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.clsfloatingwindow");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.clsfloatingwindow.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/** Pixels of the window that stay inside the parent while it is dragged. */
public int _stillvisible = 0;
/** Distance in pixels a finger must move before a drag starts. */
public int _touchslop = 0;
public BA _module = null;
public anywheresoftware.b4a.BALayout _window = null;
public android.view.View _titlebar = null;
public Object _tag = null;
public int _tag2 = 0;
/** The dock number the module sets; -1 means not docked. */
public int _docknum = 0;
public boolean _resizeafterdock = false;
public java.util.ArrayList<anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper> _dockingareas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockedarea = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _hoverarea = null;
public String _ondock = "";
public String _onundock = "";
public String _onstick = "";
public String _onenterdockarea = "";
public String _onmove = "";
public String _aftermove = "";
public String  _class_globals() throws Exception{
_stillvisible = 0;
_touchslop = 0;
_module = null;
_window = null;
_titlebar = null;
_tag = null;
_tag2 = 0;
_docknum = (int) (-1);
_resizeafterdock = anywheresoftware.b4a.keywords.Common.True;
_dockingareas = new java.util.ArrayList<anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper>();
_dockedarea = null;
_hoverarea = null;
_ondock = "";
_onundock = "";
_onstick = "";
_onenterdockarea = "";
_onmove = "";
_aftermove = "";
return "";
}
public String  _adddockingarea(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect) throws Exception{
_dockingareas.add(_rect);
return "";
}
public String  _bringontop() throws Exception{
_window.bringToFront();
return "";
}
/**
 * Removes the window from its parent.
 */
public String  _close() throws Exception{
if (_window.getParent() != null) { 
((android.view.ViewGroup)(_window.getParent())).removeView(_window);};
return "";
}
/**
 * Without a title bar the whole window is the handle; with one, only the bar.
 */
public String  _enabletitlebar(boolean _enabled) throws Exception{
_titlebar.setVisibility(_enabled ? android.view.View.VISIBLE : android.view.View.GONE);
return "";
}
public Object  _gettag() throws Exception{
return _tag;
}
public int  _gettag2() throws Exception{
return _tag2;
}
/**
 * _parent is the panel the window moves in; _callbackmodule is the module whose subs the
 * listeners name.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height,Class<?> _callbackmodule) throws Exception{
innerInitialize(_ba);
_module = (BA)(_callbackmodule.getField("processBA").get(null));
_window = new anywheresoftware.b4a.BALayout(_ba.context);
_titlebar = new android.view.View(_ba.context);
_titlebar.setBackgroundColor((int) (0xff37474f));
_window.addView(_titlebar,new anywheresoftware.b4a.BALayout.LayoutParams((int) (0),(int) (0),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
_window.setOnTouchListener(new DragListener());
_parent.AddView((android.view.View)(_window),_left,_top,_width,_height);
return "";
}
/**
 * Moves the window to _left, _top. With _keepinside it is kept so that _stillvisible pixels stay
 * inside the parent.
 */
public String  _move(int _left,int _top,boolean _keepinside) throws Exception{
if (_keepinside) { 
_left = clampLeft(_left);
_top = clampTop(_top);};
setBounds(_left,_top,params().width,params().height);
return "";
}
public String  _resize(int _width,int _height) throws Exception{
setBounds(params().left,params().top,_width,_height);
return "";
}
public String  _setaftermovelistener(String _sub) throws Exception{
_aftermove = _sub;
return "";
}
/**
 * _drawable is an android Drawable (a BitmapDrawable's object).
 */
public String  _setbackground(Object _drawable) throws Exception{
_window.setBackground((android.graphics.drawable.Drawable)(_drawable));
return "";
}
/**
 * The module records here where the window is docked; -1 means it is free again.
 */
public String  _setdocknum(int _num) throws Exception{
_docknum = _num;
if (_num == -1) { 
_dockedarea = null;};
return "";
}
public String  _setenableresizeafterdock(boolean _enabled) throws Exception{
_resizeafterdock = _enabled;
return "";
}
/**
 * Animates the window to the new bounds over _duration milliseconds.
 */
public String  _setlayoutanimated(int _duration,final int _left,final int _top,final int _width,final int _height) throws Exception{
final int _fromleft = params().left;
final int _fromtop = params().top;
final int _fromwidth = params().width;
final int _fromheight = params().height;
android.animation.ValueAnimator _anim = android.animation.ValueAnimator.ofFloat(0f,1f);
_anim.setDuration(_duration);
_anim.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
public void onAnimationUpdate(android.animation.ValueAnimator a) {
float f = a.getAnimatedFraction();
setBounds(Math.round(_fromleft+(_left-_fromleft)*f),Math.round(_fromtop+(_top-_fromtop)*f),Math.round(_fromwidth+(_width-_fromwidth)*f),Math.round(_fromheight+(_height-_fromheight)*f));
}
});
_anim.start();
return "";
}
public String  _setondocklistener(String _sub) throws Exception{
_ondock = _sub;
return "";
}
public String  _setonenterdockarealistener(String _sub) throws Exception{
_onenterdockarea = _sub;
return "";
}
public String  _setonmovelistener(String _sub) throws Exception{
_onmove = _sub;
return "";
}
public String  _setonsticklistener(String _sub) throws Exception{
_onstick = _sub;
return "";
}
public String  _setonundocklistener(String _sub) throws Exception{
_onundock = _sub;
return "";
}
public String  _settag(Object _value) throws Exception{
_tag = _value;
return "";
}
public String  _settag2(int _value) throws Exception{
_tag2 = _value;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

private anywheresoftware.b4a.BALayout.LayoutParams params() {
return (anywheresoftware.b4a.BALayout.LayoutParams) _window.getLayoutParams();
}
private void setBounds(int left, int top, int width, int height) {
anywheresoftware.b4a.BALayout.LayoutParams lp = params();
lp.left = left;
lp.top = top;
lp.width = width;
lp.height = height;
_window.requestLayout();
}
private android.view.View parentView() {
return (android.view.View) _window.getParent();
}
/** A parent that is not laid out yet (size 0) sets no limit. */
private int clampLeft(int left) {
if (parentView().getWidth() == 0)
return left;
return Math.max(_stillvisible - params().width, Math.min(left, parentView().getWidth() - _stillvisible));
}
private int clampTop(int top) {
if (parentView().getHeight() == 0)
return top;
return Math.max(_stillvisible - params().height, Math.min(top, parentView().getHeight() - _stillvisible));
}
/** The docking area under the window's centre, or null. */
private anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper areaUnderCentre() {
int cx = params().left + params().width / 2;
int cy = params().top + params().height / 2;
for (anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper r : _dockingareas) {
if (((android.graphics.Rect) r.getObject()).contains(cx, cy))
return r;
}
return null;
}
private void raise(String sub, Object... params) {
if (sub.length() > 0)
_module.raiseEvent(this, sub, params);
}
/** Called while dragging, after each move. */
private void moved() {
raise(_onmove, this);
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper area = areaUnderCentre();
if (area != null && area != _hoverarea)
raise(_onenterdockarea, this, area);
_hoverarea = area;
if (_dockedarea != null && area != _dockedarea) {
_dockedarea = null;
raise(_onundock, this);
}
}
/** Called when a drag ends: dock, or push the window back inside its parent. */
private void released() {
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper area = areaUnderCentre();
_hoverarea = null;
if (area != null) {
android.graphics.Rect r = (android.graphics.Rect) area.getObject();
if (_resizeafterdock)
setBounds(r.left, r.top, r.width(), r.height());
else
setBounds(r.left, r.top, params().width, params().height);
if (area != _dockedarea) {
_dockedarea = area;
raise(_ondock, this, area);
}
} else {
int edge = -1;
int left = params().left, top = params().top;
int maxLeft = parentView().getWidth() - params().width, maxTop = parentView().getHeight() - params().height;
if (left < 0) { left = 0; edge = 0; }
else if (left > maxLeft) { left = Math.max(0, maxLeft); edge = 2; }
if (top < 0) { top = 0; edge = 1; }
else if (top > maxTop) { top = Math.max(0, maxTop); edge = 3; }
if (edge != -1) {
setBounds(left, top, params().width, params().height);
raise(_onstick, this, edge);
}
}
raise(_aftermove, this);
}
private class DragListener implements android.view.View.OnTouchListener {
private float downX, downY;
private int startLeft, startTop;
private boolean tracking, dragging;
public boolean onTouch(android.view.View v, android.view.MotionEvent e) {
switch (e.getActionMasked()) {
case android.view.MotionEvent.ACTION_DOWN:
tracking = _titlebar.getVisibility() != android.view.View.VISIBLE || e.getY() < _titlebar.getHeight();
if (!tracking)
return false;
dragging = false;
downX = e.getRawX();
downY = e.getRawY();
startLeft = params().left;
startTop = params().top;
return true;
case android.view.MotionEvent.ACTION_MOVE:
if (!tracking)
return false;
float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
if (!dragging && Math.abs(dx) <= _touchslop && Math.abs(dy) <= _touchslop)
return true;
dragging = true;
setBounds(clampLeft(Math.round(startLeft + dx)), clampTop(Math.round(startTop + dy)), params().width, params().height);
moved();
return true;
case android.view.MotionEvent.ACTION_UP:
case android.view.MotionEvent.ACTION_CANCEL:
if (!tracking)
return false;
tracking = false;
if (dragging)
released();
return true;
}
return false;
}
}
}
