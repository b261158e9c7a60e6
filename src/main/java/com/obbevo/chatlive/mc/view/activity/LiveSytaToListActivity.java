/*
 * The viewer's link-mic queue page (/obbevo_stream/sytaTo_live): shows LiveSytaToListFragment for
 * the live and anchor the intent names, where the viewer applies or gives up.
 */
package com.obbevo.chatlive.mc.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.mc.view.fragment.LiveSytaToListFragment;
import com.obbevo.libuikit.LanguageActivity;

@Route(path = "/obbevo_stream/sytaTo_live")
public final class LiveSytaToListActivity extends LanguageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    LiveSytaToListFragment.Companion.newInstance(getIntent().getStringExtra("streamId"),
                            getIntent().getStringExtra("anchorId"))).commit();
        }
    }
}
