/*
 * Robolectric tests of SampleActivity's category grid and FavActivity's favourites, driven through
 * MainActivity's static category and favourites state. The @Before resets those statics, since
 * SampleActivity reads them when it opens and the favourites list grows across clicks. The tests
 * expect one asset image per category prefix, and the drawer switches categories without starting
 * a new activity.
 */
package com.studio.aone.mehndidesigns2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {
    /**
     * Category index i from 1 to 8 maps to PREFIXES[i - 1], so this order must follow the category
     * numbering.
     */
    private static final String[] PREFIXES = {"back", "tikki", "arm", "wed", "front", "finger", "foot", "special"};

    @Before
    public void resetCategory() {
        MainActivity.categoryIndex = 1;
        MainActivity.categoryTitle = "Back Hand Designs";
        MainActivity.selectedDesigns.clear();
        // false so adapters built afterwards add favourites rather than remove them.
        MainActivity.showFavorites = false;
    }

    private static SampleActivity open() {
        return Robolectric.buildActivity(SampleActivity.class).setup().get();
    }

    private static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView lay out, so view holders exist for cell.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static View cell(Activity activity, int position, int id) {
        // Only positions that have been laid out have a holder; others give null here.
        return grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void select(SampleActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    private static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void gridShowsCategoryImagesInTwoColumns() {
        SampleActivity activity = open();
        assertEquals("Back Hand Designs", title(activity));
        // Default portrait gives two columns.
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("back1.png"), activity.designNames);
        assertNotNull(((ImageView) cell(activity, 0, R.id.design_image)).getDrawable());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeGridHasFourColumns() {
        assertEquals(4, ((GridLayoutManager) grid(open()).getLayoutManager()).getSpanCount());
    }

    @Test
    public void loadDesignsPicksByPrefixAndListsAllOutsideOneToEight() {
        SampleActivity activity = open();
        for (int index = 1; index <= 8; index++) {
            MainActivity.categoryIndex = index;
            // Each call returns the list and also updates designNames, which the inner loop checks
            // by prefix.
            assertFalse(activity.loadDesigns().isEmpty());
            for (String name : activity.designNames) assertTrue(name, name.startsWith(PREFIXES[index - 1]));
        }
        MainActivity.categoryIndex = 0;
        // Outside 1 to 8, at 0 and at 9 alike, all eight designs are listed.
        assertEquals(8, activity.loadDesigns().size());
        MainActivity.categoryIndex = 9;
        assertEquals(8, activity.loadDesigns().size());
    }

    @Test
    public void drawerSwitchesCategoryInPlace() {
        SampleActivity activity = open();
        select(activity, R.id.nav_foot);
        assertEquals("Foot Designs", title(activity));
        assertEquals(Arrays.asList("foot1.png"), activity.designNames);
        // The activity's designAdapter field and the grid's adapter agree after the switch.
        assertEquals(activity.designAdapter, grid(activity).getAdapter());
        select(activity, R.id.nav_tikki);
        assertEquals("Gol Tikki Designs", title(activity));
        assertEquals(Arrays.asList("tikki1.png"), activity.designNames);
        // No activity was started, so the category changed in place.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouritesAreAddedOnceAndRemovedInFavActivity() {
        SampleActivity activity = open();
        cell(activity, 0, R.id.design_favorite).performClick();
        // Second tap on the same cell adds nothing, since the adapter skips names already present.
        cell(activity, 0, R.id.design_favorite).performClick();
        select(activity, R.id.nav_wed);
        cell(activity, 0, R.id.design_favorite).performClick();
        // Insertion order is kept, so the list reads back1.png, wed1.png.
        assertEquals(Arrays.asList("back1.png", "wed1.png"), MainActivity.selectedDesigns);

        // In SampleActivity the toolbar's end button opens favourites and sets showFavorites, so
        // FavActivity's adapter removes.
        MainActivityTest.endButton(activity).performClick();
        Intent favourites = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavActivity.class.getName(), favourites.getComponent().getClassName());
        FavActivity fav = Robolectric.buildActivity(FavActivity.class, favourites).setup().get();
        assertEquals("Favourites", title(fav));
        // One cell per favourite.
        assertEquals(2, grid(fav).getChildCount());
        // Remove on the first cell drops back1.png from the shared list and the grid redraws with
        // one cell.
        cell(fav, 0, R.id.design_favorite).performClick();
        assertEquals(Arrays.asList("wed1.png"), MainActivity.selectedDesigns);
        assertEquals(1, grid(fav).getChildCount());

        // The drawer's favourites item opens FavActivity as well.
        select(activity, R.id.nav_fav);
        assertEquals(FavActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesDrawerThenLeaves() {
        SampleActivity activity = open();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // First back only closes the drawer; the second finishes the activity.
        activity.onBackPressed();
        MainActivityTest.settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
