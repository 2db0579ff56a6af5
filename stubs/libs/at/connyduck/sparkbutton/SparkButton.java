// Stand-in for the SparkButton library (not served on Maven Central): a plain view.
package at.connyduck.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SparkButton extends FrameLayout {
    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
