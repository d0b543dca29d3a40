/*
 * Shows a grid of design images from the img asset folder, filtered by the category MainActivity
 * stored in its static fields. loadDesigns reads MainActivity.categoryIndex, keeps the asset names
 * that start with that category's prefix, and the list is handed to a new DesignAdapter. Drawer
 * items rewrite the static index and title, rebuild the adapter and retitle the toolbar, so the
 * category changes without leaving this screen. The favorites button and drawer item set
 * MainActivity.showFavorites before opening FavActivity, and onResume clears it again.
 */
package com.studio.aone.mehndidesigns2019;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;

import app.mehndi.designs.core.adapter.DesignAdapter;

import java.io.IOException;
import java.util.ArrayList;

public class SampleActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Assigned in onCreate. onNavigationItemSelected swaps its adapter, so that method relies on
     * onCreate having run first.
     */
    public RecyclerView recyclerView;
    public DesignAdapter designAdapter;
    /**
     * Buffer returned by loadDesigns. Each call clears and refills it, so every adapter is
     * constructed with this same list object.
     */
    public ArrayList<String> designNames = new ArrayList<>();


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_back)
        {
            MainActivity.categoryIndex = 1;
            MainActivity.categoryTitle = "Back Hand Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_front)
        {
            MainActivity.categoryIndex = 5;
            MainActivity.categoryTitle = "Front Hand Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_wed)
        {
            MainActivity.categoryIndex = 4;
            MainActivity.categoryTitle = "Wedding Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_foot)
        {
            MainActivity.categoryIndex = 7;
            MainActivity.categoryTitle = "Foot Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_finger)
        {
            MainActivity.categoryIndex = 6;
            MainActivity.categoryTitle = "Finger Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_arm)
        {
            MainActivity.categoryIndex = 3;
            MainActivity.categoryTitle = "Arm Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_tikki)
        {
            MainActivity.categoryIndex = 2;
            MainActivity.categoryTitle = "Gol Tikki Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else if (id == R.id.nav_special)
        {
            MainActivity.categoryIndex = 8;
            MainActivity.categoryTitle = "Eid Special Designs";
            designAdapter = new DesignAdapter(this, this.loadDesigns());
        }
        else
        {
            // Any other item skips the adapter and title update. Favorites opens FavActivity, and
            // other ids only close the drawer.
            if (id == R.id.nav_fav)
            {
                MainActivity.showFavorites=true;
                Intent intent = new Intent(this,FavActivity.class);
                startActivity(intent);

            }

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
            return true;
        }

        // The new adapter replaces the old one, and the toolbar title follows the new category.
        recyclerView.setAdapter(designAdapter);
        getSupportActionBar().setTitle(MainActivity.categoryTitle);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title comes from the static field set before this activity started. It is null if no
        // category was ever set.
        getSupportActionBar().setTitle(MainActivity.categoryTitle);

        TextView tv = findViewById(R.id.textView);

        Toolbar.LayoutParams favIconLayoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        favIconLayoutParams.gravity = Gravity.END;

        // A favorites button is added at the toolbar's end, built the same way as the share button
        // in MainActivity.
        ImageButton favIconImage = new ImageButton(this);
        favIconImage.setLayoutParams(favIconLayoutParams);
        favIconImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_favorite));
        favIconImage.setBackgroundColor(Color.TRANSPARENT);
        favIconImage.setPadding(20, 0, 30, 0);
        toolbar.addView(favIconImage);

        favIconImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag is set before FavActivity starts. This activity's onResume resets it to
                // false when the user comes back.
                MainActivity.showFavorites=true;
                Intent intent = new Intent(SampleActivity.this,FavActivity.class);
                startActivity(intent);

            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        recyclerView = findViewById(R.id.recycler_view);
        // setHasFixedSize tells RecyclerView that its own size does not depend on adapter content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        designAdapter = new DesignAdapter(this, this.loadDesigns());
        recyclerView.setAdapter(designAdapter);
        // The two-column manager set above is replaced according to orientation: four columns in
        // landscape, two in portrait. Any other orientation keeps two.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here undoes the true value written before FavActivity opened, once this screen
        // is in front again.
        MainActivity.showFavorites = false;
    }

    /**
     * Lists the file names directly under the img asset folder and keeps those starting with the
     * prefix for MainActivity.categoryIndex: 1 back, 2 tikki, 3 arm, 4 wed, 5 front, 6 finger, 7
     * foot, 8 special. Any other index, such as the default 0, keeps every name. Matching is case
     * sensitive. Example: with index 7, the names foot1.jpg and front2.jpg give only foot1.jpg.
     */
    public ArrayList<String> loadDesigns()
    {
        designNames.clear();
        try
        {
            String[] designs = getAssets().list("img");
            if(MainActivity.categoryIndex == 1)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("back"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 2)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("tikki"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 3)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("arm"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 4)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("wed"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 5)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("front"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 6)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("finger"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 7)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("foot"))
                        designNames.add(designs[i]);
                }
            }
            else if(MainActivity.categoryIndex == 8)
            {
                for (int i = 0; i < designs.length; i++)
                {
                    if (designs[i].startsWith("special"))
                        designNames.add(designs[i]);
                }
            }
            else
            {
                for (int i = 0; i < designs.length; i++)
                {
                    designNames.add(designs[i]);
                }
            }
        }
        catch (IOException e)
        {
            // Because the list was cleared before listing, a failure here returns an empty list,
            // and a toast is shown.
            e.printStackTrace();
            Toast.makeText(this, "Exception", Toast.LENGTH_LONG).show();
        }
        return designNames;
    }
}
