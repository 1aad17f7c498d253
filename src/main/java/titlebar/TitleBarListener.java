package titlebar;

import android.view.View;

// TitleBar's click listener for its left, title and right views.
public interface TitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
