/*
 * Shows one button that opens LivePusherActivity for the room whose id arrived as the int extra
 * live_id.
 */
package com.telnovik.spoc.ui.livereplaylist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.livereplaylist.livepusher.LivePusherActivity;

public class StartLiveReplayActivity extends AppCompatActivity {

    @BindView(R.id.start_live)
    Button startLive;
    private int live_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live_replay);
        // Binding must follow setContentView, because startLive is looked up in the content view.
        ButterKnife.bind(this);
        // A missing or non-int live_id extra yields 0, and that 0 is still forwarded to the
        // pusher.
        live_id = getIntent().getIntExtra("live_id", 0);
        startLive.setOnClickListener(v -> {
            Intent intent = new Intent(StartLiveReplayActivity.this, LivePusherActivity.class);
            intent.putExtra("live_id", live_id);
            startActivity(intent);

        });
    }
}
