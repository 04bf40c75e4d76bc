// Stand-in for the Meiqia chat SDK conversation screen (com.meiqia.meiqiasdk.activity): shows who the chat is for; there is no chat service here.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.io.Serializable;
import java.util.Map;

public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder sb = new StringBuilder("在线客服");
        Serializable info = getIntent().getSerializableExtra(MQIntentBuilder.CLIENT_INFO);
        if (info instanceof Map && ((Map<?, ?>) info).get("name") != null) {
            sb.append("\n").append(((Map<?, ?>) info).get("name"));
        }
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(sb);
        setContentView(textView);
    }
}
