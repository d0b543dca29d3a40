/*
 * Hosts the home screen: it initializes two ad SDKs, preloads one interstitial ad, runs a rate
 * prompt driven by a launch count and first-launch date kept in shared preferences, and wires up
 * the toolbar share button and the navigation drawer. The eight gotoN methods take a View so they
 * can serve as click handlers. Each writes a category index and title into static fields, then
 * either shows the preloaded interstitial or starts SampleActivity directly. SampleActivity reads
 * those static fields to choose which asset images to list, so they must be set before it starts.
 * Back presses close the drawer first and otherwise ask before exiting.
 */
package com.studio.aone.mehndidesigns2019;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import app.mehndi.designs.core.InterstitialContentCallback;
import app.mehndi.designs.core.RateButtonListener;
import app.mehndi.designs.core.rater.LaterListener;
import app.mehndi.designs.core.rater.NoThanksListener;
import app.mehndi.designs.core.rater.RateListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Category code from 1 to 8, set by the gotoN methods and by SampleActivity's drawer.
     * SampleActivity.loadDesigns maps it to a file-name prefix; any other value, including the
     * default 0, lists every image.
     */
    public static int categoryIndex;
    /**
     * Toolbar title that SampleActivity shows for the current category. It stays null until a
     * category is picked.
     */
    public static String categoryTitle;
    public static ArrayList<String> selectedDesigns = new ArrayList<>();
    /**
     * Set to true by SampleActivity just before it opens FavActivity. Reset to false by each gotoN
     * method and by SampleActivity.onResume.
     */
    public static boolean showFavorites = false;
    /**
     * Holds the preloaded interstitial. It is null until the load callback succeeds, and null
     * again after a failure. The gotoN methods test it for null to choose between showing the ad
     * and starting SampleActivity.
     */
    public InterstitialAd mInterstitialAd;


    /**
     * Handles drawer items by id: share, rate dialog, privacy page in a browser, disclaimer dialog
     * or exit prompt. An id matching none of these does nothing. In every case the drawer is
     * closed and true is returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.nav_share) {

            shareApp();

        }
        else if(id == R.id.nav_rate)
        {
            // Unlike the launch prompt in onCreate, this dialog has a single Rate button, and no
            // preferences editor is passed to its listener.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Rate This App");
            builder.setMessage("If you enjoy using "+ getResources().getString(R.string.app_name) +" app, would you mind taking a moment to rate it? It won't take more than a minute.\nThank you for your support!");
            LinearLayout ll = new LinearLayout(MainActivity.this);
            // The centered LinearLayout with 50-pixel padding holds the star image as the dialog's
            // custom view. No size is set on the image here, unlike the 700 by 200 layout params
            // used in onCreate.
            ll.setPadding(50, 50, 50, 50);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER);
            ImageView i = new ImageView(MainActivity.this);
            i.setImageResource(R.drawable.ratestars);
            ll.addView(i);
            builder.setView(ll);
            builder.setPositiveButton("Rate", new RateButtonListener(this));
            builder.show();
        }
        else if(id == R.id.privacy_policy)
        {
            Uri uri = Uri.parse("https://drive.google.com/open?id=YOUR_PRIVACY_POLICY_FILE_ID");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the opened page out of the back stack, and NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it as its own task in the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no activity accepts the flagged intent, a plain ACTION_VIEW intent for the
                // same address is tried once more without the flags.
                Intent in = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://drive.google.com/open?id=YOUR_PRIVACY_POLICY_FILE_ID"));
                startActivity(in);
            }
        }
        else if(id == R.id.disclaimer)
        {
            // The disclaimer dialog has no buttons, so it is closed with the back key.
            final AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
            dialog.setTitle("Disclaimer");
            dialog.setMessage("All media used in this app is believed to be in public domain. If you have any issue with the app or want to remove any media from app please contact us. Our team will cooperate with you and the removal of your media will be honored.");
            dialog.show();
        }

        else if (id == R.id.nav_exit)
        {
            showExitDialog();
        }

        // Runs for every id, even after a dialog or the share chooser was opened, so the drawer is
        // always closed when this method returns.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Initialize the Mobile Ads SDK.
        AudienceNetworkAds.initialize(this);
        // Both the Audience Network SDK and the Google Mobile Ads SDK are initialized here.
        // MyApplication also initializes Mobile Ads at process start, and this completion listener
        // is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

            // The interstitial is requested once per onCreate. The callback fills mInterstitialAd
            // asynchronously, so a gotoN tap before it arrives takes the direct SampleActivity
            // path.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.i("ContentValues", loadAdError.getMessage());
                            // Clearing the field on failure makes the gotoN methods fall back to
                            // starting SampleActivity without an ad.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            Log.i("ContentValues", "onAdLoaded");
                            // The full-screen content callback is attached as soon as the ad
                            // loads, which is before any show call, because show is only reached
                            // once this field is non-null.
                            mInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
                        }
                    });


        //App Rater
        final String APPRATER_PREF = "apprater";
        // Rate-prompt state lives in the apprater preferences: a launch counter, the first launch
        // time in epoch milliseconds, and a flag that skips this whole block once it is true.
        final String LAUNCH_COUNT = "launch_count";
        final String DATE_FIRST_LAUNCH = "date_firstlaunch";
        final String DONT_SHOW_AGAIN = "dontshowagain";

        // Both thresholds must be met: at least three launches and at least three days since the
        // first recorded launch.
        final int DAYS_UNTIL_PROMPT = 3;
        final int LAUNCHES_UNTIL_PROMPT = 3;
        SharedPreferences prefs = getSharedPreferences(APPRATER_PREF, MODE_PRIVATE);
        if (!prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            SharedPreferences.Editor editor = prefs.edit();
            // Each pass through this block adds one to the count, so a first run stores 1.
            long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
            editor.putLong(LAUNCH_COUNT, launch_count);
            Long date_firstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
            // A stored 0 is read as "no launch recorded yet", and the current time is saved as the
            // first launch.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong(DATE_FIRST_LAUNCH, date_firstLaunch);
            }
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {

                // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int before it is
                // added to the long date. Example: with a first launch at time T, a third launch
                // at T + 2 days shows nothing. A launch at T + 3 days or later shows the dialog,
                // and each later launch qualifies again while the flag stays false.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {

                    Builder builder = new Builder(this);
                    builder.setTitle("Rate This App");
                    String s = "If you enjoy using "+ getResources().getString(R.string.app_name) +" app, would you mind taking a moment to rate it? It won't take more than a minute.\nThank you for your support!";
                    builder.setMessage(s);
                    LinearLayout ll = new LinearLayout(this);
                    ll.setPadding(50, 50, 50, 50);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setGravity(Gravity.CENTER);
                    ImageView i = new ImageView(this);
                    i.setImageResource(R.drawable.ratestars);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(700, 200);
                    i.setLayoutParams(params);
                    ll.addView(i);
                    builder.setView(ll);

                    // The Rate and No Thanks listeners receive this editor; the Later listener
                    // receives none.
                    builder.setPositiveButton("Rate", new RateListener(this, editor));
                    builder.setNegativeButton("No Thanks", new NoThanksListener(editor));
                    builder.setNeutralButton("Later", new LaterListener());
                    builder.create().show();
                }
            }
            // The commit runs right after show returns, before any button is pressed. The new
            // count and first-launch time are therefore saved whether or not the dialog appeared.
            editor.commit();

        }


        // Only one of the two home layouts stays visible: landscape hides lin_lay1 and portrait
        // hides lin_lay2. Any other orientation value hides neither.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout linearLayout = findViewById(R.id.lin_lay1);
            linearLayout.setVisibility(View.GONE);
        }
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LinearLayout linearLayout = findViewById(R.id.lin_lay2);
            linearLayout.setVisibility(View.GONE);
        }


        //Create share icon
        Toolbar.LayoutParams shareIconLayoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END gravity places the added button at the far end of the toolbar, after the title.
        shareIconLayoutParams.gravity = Gravity.END;

        ImageButton shareIconImage = new ImageButton(this);
        shareIconImage.setLayoutParams(shareIconLayoutParams);
        shareIconImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_share));
        shareIconImage.setBackgroundColor(Color.TRANSPARENT);
        shareIconImage.setPadding(20, 0, 30, 0);
        toolbar.addView(shareIconImage);

        //Create share icon listener
        shareIconImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareApp();
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer. syncState then sets the
        // icon to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // On API 24 and above, StrictMode.disableDeathOnFileUriExposure is looked up by name and
        // invoked with a null receiver because it is static. Any reflection failure only prints a
        // stack trace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog is not cancelable, so only Yes or Stay closes it. Yes finishes this activity,
     * then System.exit(0) ends the whole process.
     */
    public void showExitDialog()
    {
        Builder adb = new Builder(this);
        adb.setMessage("Do you want to exit?");
        adb.setCancelable(false);
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                MainActivity.this.finish();
                System.exit(0);
            }
        });
        adb.setNegativeButton("Stay", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        adb.create().show();
    }

    /**
     * Selects category 1 and clears the favorites flag before leaving. If an interstitial is
     * loaded, it is shown and this method starts no activity itself; otherwise SampleActivity
     * starts at once. goto2 to goto8 repeat this pattern with indexes 2 to 8 and their titles.
     */
    public void goto1(View paramView) {
        categoryIndex = 1;
        categoryTitle = "Back Hand Designs";
        showFavorites = false;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

        }


    public void goto2(View paramView) {

        categoryIndex = 2;
        categoryTitle = "Gol Tikki Designs";
        showFavorites = false;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    public void goto3(View paramView) {

        categoryIndex = 3;
        categoryTitle = "Arm Designs";
        showFavorites = false;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    public void goto4(View paramView) {

        categoryIndex = 4;
        categoryTitle = "Wedding Designs";
        showFavorites = false;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    public void goto5(View paramView) {

        categoryIndex = 5;
        categoryTitle = "Front Hand Designs";
        showFavorites = false;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    public void goto6(View paramView) {

        categoryIndex = 6;
        categoryTitle = "Finger Designs";
        showFavorites = false;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    public void goto7(View paramView) {

        categoryIndex = 7;
        categoryTitle = "Foot Designs";
        showFavorites = false;
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    public void goto8(View paramView) {

        categoryIndex = 8;
        categoryTitle = "Eid Special Designs";
        showFavorites = false;
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            startActivity(new Intent(MainActivity.this, SampleActivity.class));
        }

    }

    /**
     * Back first closes an open drawer. Otherwise it shows the exit prompt instead of finishing
     * the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            showExitDialog();
        }
    }

    /**
     * Shares a plain-text message ending in a Play Store link built from this app's package name.
     * It goes through a chooser so the user picks the target app. Both the drawer Share item and
     * the toolbar button call this method.
     */
    public void shareApp()
    {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String s ="\nHey check it out all new amazing Mehndi Designs App...\n\nThis App contains amazing latest Hand (Back/Front), Bridal, Finger, Foot and arm Mehndi Designs.\n\nDownload From PlayStore:\n\n";
        s += "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        String title = "Mehndi Designs App";
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        i.putExtra(Intent.EXTRA_TEXT, s);
        startActivity(Intent.createChooser(i, "Share via"));
    }
}
