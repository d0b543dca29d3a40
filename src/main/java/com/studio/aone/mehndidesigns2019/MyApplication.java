package com.studio.aone.mehndidesigns2019;

import android.app.Application;

import d.b.b.b.a.o;
import d.b.b.b.a.y.b_2;
import d.b.b.b.a.y.c_2;

/**
 * Runs before any activity. The new AppOpenManager instance is not stored anywhere here.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        o.l(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) { }
        });
        new AppOpenManager(this);
    }
}
