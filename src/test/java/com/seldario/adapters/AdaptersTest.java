/*
 * Robolectric tests of the app's list adapters, all hosted in a PhotoEmoji activity. Each adapter
 * goes into a fresh RecyclerView, or a ListView for fonts, which is laid out large, and its rows
 * are read back by position. The sticker tests drive EmojiAdapter's confirm dialog against the
 * purchase record in the prefs file. The preview tests rely on the stub GPUImage returning an
 * unchanged copy, so a preview must match the source pixel for pixel. The last test binds a first
 * row again to check that each holder shows its own entry.
 */
package com.seldario.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seldario.Loaded;
import com.seldario.R;
import com.seldario.Views.Activity.Custmization.PhotoEmoji;
import com.seldario.models.DashItem;
import com.seldario.models.FontProvider;
import com.seldario.preferences.PrefsManager;
import com.zomato.photofilters.b.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The sticker tests tap position 1, so sign2 is the resource every returned result must carry.
     */
    private static final List<Integer> STICKERS = Arrays.asList(R.drawable.demo, R.drawable.sign2);
    private Activity host;
    private Bitmap bitmap;

    @Before
    public void startHost() {
        // The sticker adapter finishes this activity with a result, and the sticker tests read
        // that result through its shadow.
        host = Robolectric.setupActivity(PhotoEmoji.class);
        // The size of a filter row's preview, so that the image loader shows a rendering unscaled.
        bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
    }

    /**
     * Makes the view the host's content and lays it out large enough that every row of these short
     * lists is created.
     */
    private <T extends View> T show(T list) {
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    /**
     * Uses a new list for each call. A position left out of the layout would give a null view
     * holder and make this throw.
     */
    private View row(RecyclerView.Adapter adapter, int position) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        return show(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ImageView image(View row, int id) {
        return row.findViewById(id);
    }

    /**
     * getLatestDialog stays null when the tap opened no dialog, and the disabled case checks for
     * that.
     */
    private Dialog tapSticker(boolean enabled, int series) {
        row(new EmojiAdapter(host, STICKERS, enabled, series), 1).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Writes "1" under the series number, as text, into the same prefs file that PrefsManager
     * reads; commit writes it before returning.
     */
    private void unlock(String series) {
        host.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(series, "1").commit();
    }

    /**
     * The host must finish with RESULT_OK and an int extra "id" holding sign2. The 0 default would
     * show up here if the extra were missing.
     */
    private void assertStickerReturned() {
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(R.drawable.sign2, shadowOf(host).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void stickerOfSeries0IsReturnedFromTheConfirmDialog() {
        // Nothing is stored before this tap, so series 0 needs no purchase record.
        Dialog dialog = tapSticker(true, 0);
        // The dialog previews the tapped sticker, position 1 of STICKERS.
        assertEquals(R.drawable.sign2, shadowOf(((ImageView) dialog.findViewById(R.id.emjicon)).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.usethis).performClick();
        assertFalse(dialog.isShowing());
        assertStickerReturned();
    }

    @Test
    public void stickerOfAPaidSeriesIsReturnedOnlyOnceTheSeriesIsUnlocked() {
        // Storing "2" must not unlock series 3, because the record is kept per series and matched
        // by its number as text.
        unlock("2");
        tapSticker(true, 3).findViewById(R.id.usethis).performClick();
        assertFalse(host.isFinishing());
        assertNull(shadowOf(host).getResultIntent());
        assertEquals("Please note down you can use this sticker after purchasing this sticker series",
                ShadowToast.getTextOfLatestToast());

        // Once "3" is stored, the same tap returns the sticker.
        unlock("3");
        tapSticker(true, 3).findViewById(R.id.usethis).performClick();
        assertStickerReturned();
    }

    @Test
    public void dismissClosesTheDialogAndADisabledGridOpensNone() {
        Dialog dialog = tapSticker(true, 0);
        dialog.findViewById(R.id.dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(host.isFinishing());

        // reset drops the first tap's dialog, so a null latest dialog means the disabled adapter
        // opened none.
        ShadowDialog.reset();
        assertNull(tapSticker(false, 0));
    }

    @Test
    public void stickerSeriesRowsShowPriceAndDownloadUntilUnlocked() {
        unlock("2");
        List<DashItem> series = Arrays.asList(new DashItem("Hearts", R.drawable.demo, "Rs 10"),
                new DashItem("Stars", R.drawable.sign2, "Rs 20"), new DashItem("Moons", R.drawable.demo, "Rs 30"));
        EmojiItemAdapter adapter = new EmojiItemAdapter(host, series, new PrefsManager(host));
        // With only "2" stored, row 0 is open without any record, row 1 is locked and row 2 is
        // open, so the key is the row position as text. An open row shows R.id.forward, and a
        // locked row shows R.id.download and its price.
        boolean[] open = {true, false, true};
        for (int position = 0; position < 3; position++) {
            View row = row(adapter, position);
            assertEquals(series.get(position).getTitle(), text(row, R.id.title));
            assertEquals(series.get(position).getIcon(), shadowOf(image(row, R.id.emj).getDrawable()).getCreatedFromResId());
            assertEquals(open[position], row.findViewById(R.id.forward).getVisibility() == View.VISIBLE);
            assertEquals(!open[position], row.findViewById(R.id.download).getVisibility() == View.VISIBLE);
            assertEquals(!open[position], row.findViewById(R.id.rupe).getVisibility() == View.VISIBLE);
        }
        assertEquals("Rs 20", text(row(adapter, 1), R.id.rupe));
    }

    @Test
    public void adjustmentRowsShowTheirIconOrWithShowBitmapTheSharedBitmap() {
        List<DashItem> items = Arrays.asList(new DashItem("Brightness", R.drawable.demo, null),
                new DashItem("Contrast", R.drawable.sign2, null));
        // With showBitmap false a row shows its item's icon resource. With true, every row shows
        // the very bitmap object passed in, whatever its icon.
        View row = row(new AdjustmentAdapter(host, items, false, bitmap), 1);
        assertEquals("Contrast", text(row, R.id.textView));
        assertEquals(R.drawable.sign2, shadowOf(image(row, R.id.imgv).getDrawable()).getCreatedFromResId());
        for (int position = 0; position < 2; position++) {
            row = row(new AdjustmentAdapter(host, items, true, bitmap), position);
            assertSame(bitmap, ((BitmapDrawable) image(row, R.id.imgv).getDrawable()).getBitmap());
        }
    }

    /**
     * The 2 by 2 bitmap and the shared 80 by 80 one let each row's bitmap be told apart by
     * identity.
     */
    private List<a_2> thumbnails() {
        a_2 first = new a_2();
        first.a = "Struck";
        first.b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        a_2 second = new a_2();
        second.a = "Clarendon";
        second.b = bitmap;
        return Arrays.asList(first, second);
    }

    private void assertThumbnailRows(RecyclerView.Adapter adapter, List<a_2> items) {
        for (int position = 0; position < items.size(); position++) {
            View row = row(adapter, position);
            TextView label = row.findViewById(R.id.txt);
            assertEquals(items.get(position).a, label.getText().toString());
            // getTextSize is in pixels, so this expects a label size that comes to 15 pixels on
            // the test display.
            assertEquals(15f, label.getTextSize(), 0f);
            assertSame(items.get(position).b, ((BitmapDrawable) image(row, R.id.imgv).getDrawable()).getBitmap());
        }
    }

    @Test
    public void filterRowsShowEachLabelAndThumbnail() {
        List<a_2> items = thumbnails();
        assertThumbnailRows(new FilterAdapter(items, host), items);
    }

    @Test
    public void photoFilterStripShowsEachLabelAndThumbnail() {
        List<a_2> items = thumbnails();
        // PhotoFilterAdapter's own bitmap is not what its rows show: each row shows its entry's
        // bitmap.
        assertThumbnailRows(new PhotoFilterAdapter(host, bitmap, items), items);
    }

    @Test
    public void filterPreviewsShowEachNameWithARenderingOfTheSharedBitmap() throws InterruptedException {
        // Each preview must be a different object with the same pixels as the shared bitmap,
        // because the stub GPUImage renders by copying.
        GpuFilterAdapter adapter = new GpuFilterAdapter(host, Arrays.asList("Normal", "Grayscale"), bitmap);
        for (int position = 0; position < 2; position++) {
            View row = row(adapter, position);
            assertEquals(adapter.names.get(position), text(row, R.id.txt));
            Bitmap preview = Loaded.image(image(row, R.id.imgv));
            assertNotSame(bitmap, preview);
            assertTrue(bitmap.sameAs(preview));
        }
    }

    @Test
    public void fontListDrawsEachNameInItsOwnTypeface() {
        ListView list = new ListView(host);
        list.setAdapter(new FontAdapter(host, Arrays.asList("serif", "monospace"), new FontProvider()));
        show(list);
        TextView serif = (TextView) list.getChildAt(0);
        TextView monospace = (TextView) list.getChildAt(1);
        assertEquals("serif", serif.getText().toString());
        // Each row must use FontProvider's typeface for its own name, so "serif" must come out as
        // Typeface.SERIF.
        assertEquals(Typeface.SERIF, serif.getTypeface());
        assertEquals("monospace", monospace.getText().toString());
        assertEquals(Typeface.MONOSPACE, monospace.getTypeface());
    }

    @Test
    public void signListShowsOneStringPerRow() {
        SignAdapter adapter = new SignAdapter(host, Arrays.asList("Anna", "Ben"));
        assertEquals("Anna", text(row(adapter, 0), R.id.textView));
        assertEquals("Ben", text(row(adapter, 1), R.id.textView));
    }

    /** Binds the row of position 0 again once the row of position 1 was made, as scrolling back does. */
    private View reboundFirstRow(RecyclerView.Adapter adapter) {
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        RecyclerView.ViewHolder first = adapter.createViewHolder(parent, 0);
        // The second holder is made before the first is bound, so a row's content must come from
        // the holder being bound, not from the latest row made.
        adapter.createViewHolder(parent, 1);
        adapter.bindViewHolder(first, 0);
        return first.itemView;
    }

    @Test
    public void aRowBoundAgainShowsItsOwnEntry() throws InterruptedException {
        ImageView sticker = (ImageView) reboundFirstRow(new EmojiAdapter(host, STICKERS, true, 0));
        // Position 0 is R.drawable.demo, so this is the pixel value MainActivityTest also expects
        // from that drawable.
        assertEquals(0xff1e88e5, Loaded.image(sticker).getPixel(28, 28));
        // performClick returns true only when a click listener is set, so the rebound sticker must
        // still respond to taps.
        assertTrue(sticker.performClick());
        List<DashItem> series = Arrays.asList(new DashItem("Hearts", R.drawable.demo, "Rs 10"),
                new DashItem("Stars", R.drawable.sign2, "Rs 20"));
        assertEquals("Hearts", text(reboundFirstRow(new EmojiItemAdapter(host, series, new PrefsManager(host))), R.id.title));
        View preview = reboundFirstRow(new GpuFilterAdapter(host, Arrays.asList("Normal", "Grayscale"), bitmap));
        // This uses sameAs and not assertSame because the preview is the stub's copy of the shared
        // bitmap.
        assertTrue(bitmap.sameAs(Loaded.image(image(preview, R.id.imgv))));
        List<a_2> items = thumbnails();
        View thumbnail = reboundFirstRow(new PhotoFilterAdapter(host, bitmap, items));
        assertSame(items.get(0).b, ((BitmapDrawable) image(thumbnail, R.id.imgv).getDrawable()).getBitmap());
        assertEquals("Anna", text(reboundFirstRow(new SignAdapter(host, Arrays.asList("Anna", "Ben"))), R.id.textView));
    }
}
