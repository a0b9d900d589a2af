/*
 * Stand-in for FloatingEditor (cn.kevin.floatingeditor), which no registry serves: the caller's
 * editor layout and the ids of its cancel view, submit view and text field.
 */
package cn.kevin.floatingeditor;

import java.io.Serializable;

public class EditorHolder implements Serializable {
    final int layoutResId;
    final int cancelViewId;
    final int submitViewId;
    final int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
