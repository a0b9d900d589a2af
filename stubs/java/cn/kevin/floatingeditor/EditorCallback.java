/*
 * Stand-in for FloatingEditor (cn.kevin.floatingeditor), which no registry serves: what the editor
 * reports to the screen that opened it.
 */
package cn.kevin.floatingeditor;

import android.view.ViewGroup;

public interface EditorCallback {
    void onCancel();

    void onSubmit(String content);

    /** Called with the editor's root view once the caller's layout is inflated. */
    void onAttached(ViewGroup rootView);
}
