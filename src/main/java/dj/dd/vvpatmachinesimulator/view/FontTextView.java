/*
 * A TextView that loads one font file from the app's assets and sets it as its typeface. Each of
 * the three constructors does this, so the font applies whether the view is created in code or
 * inflated from layout XML, with or without a default style. onDraw only calls the parent.
 */
package dj.dd.vvpatmachinesimulator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {

    public FontTextView(Context context)
    {
        super(context);
        // createFromAsset runs once per instance, and the file name must match the asset name
        // exactly.
        Typeface _typeFace = Typeface.createFromAsset(context.getAssets(), "MONTSERRATALTERNATES-REGULAR.OTF");
        setTypeface(_typeFace);
    }

    public FontTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Typeface _typeFace = Typeface.createFromAsset(context.getAssets(), "MONTSERRATALTERNATES-REGULAR.OTF");
        setTypeface(_typeFace);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        Typeface _typeFace = Typeface.createFromAsset(context.getAssets(), "MONTSERRATALTERNATES-REGULAR.OTF");
        setTypeface(_typeFace);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}
