// Stand-in for the B4A runtime's ButtonWrapper, written from this project's callers: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
    @Override
    protected View createView(Context context) {
        return new Button(context);
    }
}
