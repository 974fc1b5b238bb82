package main.java.com.agsw.FabricView;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;
import java.util.ArrayList;

import main.java.com.agsw.FabricView.DrawableObjects.CDrawable;

/**
 * A {@code DrawView} is an extension of {@code FabricView} which adds undo and
 * redo functionality.
 */
public class DrawView extends FabricView {

	/**
	 * The paths which have been undone and can be redone.
	 */
	private ArrayList<CDrawable> undonePaths = new ArrayList<CDrawable>();

	/**
	 * Creates a {@code DrawView} instance within a {@code context} having certain
	 * {@code attrs}.
	 * 
	 * @param context
	 *            The context.
	 * @param attrs
	 *            The attributes.
	 */
	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Undoes a path.
	 */
	public void undo() {
		if (getDrawableList().size() > 0) {
			// Moves the newest drawable onto the redo stack. The list is FabricView's own field
			// object, so removing here also removes it from drawing.
			undonePaths.add(getDrawableList().remove(getDrawableList().size() - 1));
			invalidate();
		}
	}

	/**
	 * Brings back an undone path.
	 */
	public void redo() {
		if (undonePaths.size() > 0) {
			// The most recently undone path comes back first, so repeated redos reverse the undos
			// in order.
			getDrawableList().add(undonePaths.remove(undonePaths.size() - 1));
			invalidate();
		}
	}

	/**
	 * Reads {@code FabricView}'s private {@code mDrawableList} field by reflection.
	 * 
	 * @return mDrawableList
	 */
	public ArrayList<CDrawable> getDrawableList(){
		ArrayList<CDrawable> l = null;
		
		try {
			Field mDrawableList = FabricView.class.getDeclaredField("mDrawableList");
			mDrawableList.setAccessible(true);
			Object val = mDrawableList.get(this);
			mDrawableList.setAccessible(false);
			if (val == null) { l = null; }
			else if (ArrayList.class.isAssignableFrom(val.getClass()))
				l = (ArrayList<CDrawable>) val;
			else throw new RuntimeException("Wrong value");
		} catch (NoSuchFieldException e) {
			// If the field is renamed or removed, every undo and redo throws this unchecked
			// exception.
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return l;
	}
	
	@Override
	public void cleanPage() {
		super.cleanPage();
		// Clearing the redo stack keeps redo from restoring old paths onto a cleaned page.
		while(!undonePaths.isEmpty()){
            undonePaths.remove(0);
        }
        invalidate();
	}

}
