package com.obbevo.chatlive.main.view.activity;

import g.b.a.a.d.f.g_2;
import g.b.a.a.d.g.i_2;
import g.b.a.a.e.a;

public class MainActivity$$ARouter$$Autowired implements i_2 {
    private g_2 serializationService;

    public MainActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        this.serializationService = a.i().o(g_2.class);
        MainActivity substitute = (MainActivity)target;
        substitute.pushHost = substitute.getIntent().getStringExtra("host");
        substitute.targetID = substitute.getIntent().getStringExtra("targetId");
        substitute.source = substitute.getIntent().getStringExtra("source");
    }
}
