/*
 * Robolectric tests of the home grid. Each test starts MainActivity and lays its grid out large
 * enough that every tile gets a view holder. It then reads tiles by adapter position, taps their
 * R.id.cv view and reads the started Intent back from the activity's shadow. Together they fix
 * which screen and boolean extra each position opens, the bug-report email draft with its Toast
 * fallback, and that positions from 20 on do nothing.
 */
package com.seldario.Views.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldario.Loaded;
import com.seldario.R;
import com.seldario.Views.Activity.Custmization.AdjustmentActivity;
import com.seldario.Views.Activity.Custmization.DrawTextOnPhoto;
import com.seldario.Views.Activity.Custmization.MultiArt;
import com.seldario.Views.Activity.Custmization.MultiplePhotos;
import com.seldario.Views.Activity.Custmization.PhotoCropping;
import com.seldario.Views.Activity.Custmization.PhotoEmoji;
import com.seldario.Views.Activity.Custmization.Signature;
import com.seldario.Views.Activity.Filters.ArenaFilters;
import com.seldario.Views.Activity.Filters.CartoonicFilter;
import com.seldario.Views.Activity.Filters.GalaxyFilters;
import com.seldario.Views.Activity.Filters.MoonFilters;
import com.seldario.adapters.DashboardAdapter;
import com.seldario.models.DashItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int DEMO_BLUE = 0xff1e88e5;
    private static final int SIGN2_RED = 0xffe53935;
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // MainActivity sets the grid itself as the content view, so it is the only child of
        // android.R.id.content.
        grid = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        layOut();
    }

    private void layOut() {
        // At 1000 by 10000 pixels all twenty tiles of the three-column grid fit. A tile left out
        // of the layout would have no view holder, and tile() would then throw
        // NullPointerException.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 10000);
    }

    private View tile(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private int iconColourOf(int position) throws InterruptedException {
        return Loaded.image((ImageView) tile(position).findViewById(R.id.imgv)).getPixel(32, 32);
    }

    /**
     * getNextStartedActivity gives null when the tap started nothing, and the no-action checks
     * rely on that.
     */
    private Intent tap(int position) {
        tile(position).findViewById(R.id.cv).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsATileWithTitleAndIconForEachItemAndSign2OnTile11() throws InterruptedException {
        assertEquals(20, grid.getChildCount());
        assertEquals("Amoled Photo", ((TextView) tile(0).findViewById(R.id.txt)).getText().toString());
        assertEquals(DEMO_BLUE, iconColourOf(0));
        assertEquals("Tattoo Art", ((TextView) tile(11).findViewById(R.id.txt)).getText().toString());
        // Every item carries R.drawable.demo, so this expects the adapter itself to show sign2 on
        // tile 11.
        assertEquals(SIGN2_RED, iconColourOf(11));
    }

    @Test
    public void tilesOpenTheScreenOfTheirCaseWithItsExtra() {
        // Positions 8 to 11 all open MultiArt, and 14, 16 and 17 all open AdjustmentActivity, so
        // only the extra tells them apart. Position 8 carries girlart, 10 funart, 11 tatoart, 16
        // sharpness and 17 photovignette, while 9 and 14 carry none.
        Class<?>[] screens = {SelectAmoledPhoto.class, ArenaFilters.class, GalaxyFilters.class, MoonFilters.class,
                CartoonicFilter.class, MultiplePhotos.class, PhotoEmoji.class, Downloaderg.class, MultiArt.class,
                MultiArt.class, MultiArt.class, MultiArt.class, Signature.class, DrawTextOnPhoto.class,
                AdjustmentActivity.class, PhotoCropping.class, AdjustmentActivity.class, AdjustmentActivity.class};
        String[] extras = new String[18];
        extras[8] = "girlart";
        extras[10] = "funart";
        extras[11] = "tatoart";
        extras[16] = "sharpness";
        extras[17] = "photovignette";
        for (int position = 0; position < screens.length; position++) {
            Intent intent = tap(position);
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            // A position with no extra must give a null getExtras, not an empty Bundle; a named
            // extra must be the only one and must be set to true.
            if (extras[position] == null) {
                assertNull(intent.getExtras());
            } else {
                assertEquals(1, intent.getExtras().size());
                assertTrue(intent.getBooleanExtra(extras[position], false));
            }
        }
    }

    @Test
    public void bugReportTilesOpenAnEmailDraftOrShowTheMessageWithoutAnEmailApp() {
        for (int position : new int[]{18, 19}) {
            Intent intent = tap(position);
            assertEquals(Intent.ACTION_SENDTO, intent.getAction());
            assertEquals("mailto:", intent.getDataString());
            assertArrayEquals(new String[]{"bugs@photoeditor.example"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
            // Only the ending of the subject is fixed, so its opening may change freely.
            assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" Bug Report"));
        }
        // With activity checking on and nothing in the test registered for mailto, starting the
        // draft throws ActivityNotFoundException. The tap must then start nothing and show exactly
        // this Toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(tap(18));
        assertEquals("Pleas install Gmail or other Email Apps", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesFrom20DoNothing() {
        // Twenty-one items put a tile at position 20, one past the last click case, and tapping it
        // must neither start a screen nor show a Toast.
        List<DashItem> items = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            items.add(new DashItem("Tile " + i, R.drawable.demo, null));
        }
        grid.setAdapter(new DashboardAdapter(activity, items));
        // The new adapter's rows need laying out again before tile() can find position 20.
        layOut();
        assertNull(tap(20));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
