/*
 * Dialog fragment whose content is the inflated finish-up layout; the code attaches no listeners
 * and reads no arguments.
 */
package com.telnovik.spoc.ui.examination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.telnovik.spoc.R;

public class ExaminationFinishUpJobDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.examination_finish_up_job_dialog,container);

        return view;
    }
}
