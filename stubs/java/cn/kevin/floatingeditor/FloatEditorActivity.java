/*
 * Stand-in for FloatingEditor (cn.kevin.floatingeditor), which no registry serves: a dialog-like
 * activity at the bottom of the screen that shows the caller's editor layout. Cancel (or back)
 * reports onCancel; submit hands the text to onSubmit when its length keeps to the rule, and
 * otherwise shows the allowed length and stays open. The callback is not Parcelable, so the one
 * open editor's callback is kept in a static field.
 */
package cn.kevin.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

public class FloatEditorActivity extends Activity {
    private static final String EXTRA_HOLDER = "editor_holder";
    private static final String EXTRA_RULE = "editor_rule";
    private static EditorCallback openCallback;

    private EditorCallback callback;

    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder, InputCheckRule rule) {
        openCallback = callback;
        Intent intent = new Intent(context, FloatEditorActivity.class)
                .putExtra(EXTRA_HOLDER, holder)
                .putExtra(EXTRA_RULE, rule);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = openCallback;
        EditorHolder holder = (EditorHolder) getIntent().getSerializableExtra(EXTRA_HOLDER);
        InputCheckRule rule = (InputCheckRule) getIntent().getSerializableExtra(EXTRA_RULE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        FrameLayout root = new FrameLayout(this);
        getLayoutInflater().inflate(holder.layoutResId, root, true);
        setContentView(root);
        EditText editText = root.findViewById(holder.editTextId);
        root.findViewById(holder.cancelViewId).setOnClickListener(v -> cancel());
        root.findViewById(holder.submitViewId).setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (rule != null && !rule.accepts(text)) {
                Toast.makeText(this, "请输入" + rule.minLength + "-" + rule.maxLength + "个字", Toast.LENGTH_SHORT).show();
                return;
            }
            if (callback != null) callback.onSubmit(text);
            finish();
        });
        if (callback != null) callback.onAttached(root);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        if (callback != null) callback.onCancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && openCallback == callback) openCallback = null;
        super.onDestroy();
    }
}
