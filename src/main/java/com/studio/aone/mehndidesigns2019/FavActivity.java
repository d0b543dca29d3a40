/*
 * Sets up the toolbar and a grid of two columns in portrait or four in landscape over
 * MainActivity.selectedDesigns itself, so removals made through the adapter change the shared list
 * and show at once.
 */
package com.studio.aone.mehndidesigns2019;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mehndi.designs.core.adapter.DesignAdapter;

/**
 * The favourites as a grid. SampleActivity sets MainActivity.showFavorites before opening it, so
 * the adapter's control removes designs here.
 */
public class FavActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Favourites");

        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, landscape ? 4 : 2));
        // The adapter reads showFavorites while being built here, so the flag must already be set
        // when onCreate runs.
        recyclerView.setAdapter(new DesignAdapter(this, MainActivity.selectedDesigns));
    }
}
