/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the bullet-
 * comment view. The code only binds it, so it is a plain view.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
