// Stand-in for the MaterialSpinner widget library, which no registry here serves: a plain
// Spinner that layouts can name.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        // Ignores the library's hint and floating-label attributes.
        super(context, attrs);
    }
}
