// Stand-in for the B4A runtime's StringUtils, written from this project's callers: measures wrapped text.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height the text takes when wrapped at the view's width (its set width if not laid out yet). */
    public int MeasureMultilineTextHeight(TextView view, Object text) {
        int w = view.getLayoutParams() != null && view.getLayoutParams().width >= 0
                ? view.getLayoutParams().width : view.getWidth();
        w = Math.max(0, w - view.getPaddingLeft() - view.getPaddingRight());
        CharSequence s = text instanceof CharSequence c ? c : String.valueOf(text);
        return StaticLayout.Builder.obtain(s, 0, s.length(), view.getPaint(), w)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(view.getIncludeFontPadding())
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .build().getHeight();
    }
}
