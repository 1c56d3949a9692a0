/*
 * Opens the remaining-time screen with an intent that carries the starting tab and an array of
 * remaining seconds, one per tab. It checks the three tabs, their hour labels, the paged detail
 * lists loaded from the fake server, and how back behaves with the rules shown. The helpers call
 * getItem and then requireView, which works only if the adapter returns the fragments it has
 * already attached. Details load twenty at a time, more load as the list scrolls, and a new page
 * view starts again from the first page.
 */
package com.nortalix.set.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.set.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Remaining time, three tabs of paged details. */
@RunWith(RobolectricTestRunner.class)
public class TransTimeDetailActivityTest {

    private FakeServer server;
    private TransTimeDetailActivity activity;

    @Before
    public void start() throws Exception {
        server = FakeServer.start();
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tabsShowHoursAndDetailsAndTheRulesCloseOnBack() {
        // Index 1 opens on the file time tab. 7200 s is 2h and 36000 s is 10h; the third tab gets
        // 0.
        open(1, new long[]{7200, 36000, 0});
        ViewGroup tabs = activity.findViewById(R.id.tl);
        assertEquals(3, tabs.getChildCount());
        assertEquals(activity.getString(R.string.file_time), ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem());
        int red = ContextCompat.getColor(activity, R.color.red2);
        assertEquals("2h", remain(0).getText().toString());
        // The 2h remainder is shown in red and the 10h one is not.
        assertEquals(red, remain(0).getCurrentTextColor());
        assertEquals("10h", remain(1).getText().toString());
        assertNotEquals(red, remain(1).getCurrentTextColor());

        // File time: in force, expired (greyed), not begun yet.
        RecyclerView file = rows(1);
        // The three rows come from the server asynchronously, so the test waits for them before
        // reading colours.
        FakeServer.idleUntil(() -> file.getAdapter().getItemCount() == 3);
        int grey = ContextCompat.getColor(activity, R.color.color_cc);
        assertNotEquals(grey, text(file, 0, R.id.tv_title).getCurrentTextColor());
        assertEquals(grey, text(file, 1, R.id.tv_title).getCurrentTextColor());
        assertEquals(View.VISIBLE, text(file, 1, R.id.tv_expired_at).getVisibility());
        assertEquals(activity.getString(R.string.not_effective), text(file, 2, R.id.tv_used).getText().toString());
        FakeServer.idleUntil(() -> pageView(2).findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);   // no communication time

        ViewGroup title = activity.findViewById(R.id.title_view);
        View rule = activity.findViewById(R.id.tv_rule);
        ((ViewGroup) title.getChildAt(2)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, rule.getVisibility());
        title.getChildAt(0).performClick();   // back closes the rules first
        assertEquals(View.GONE, rule.getVisibility());
        assertFalse(activity.isFinishing());
        // With the rules already closed, a second back finishes the screen.
        title.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsLoadByTwentyAsTheListScrolls() {
        JsonArray records = server.account().getAsJsonArray("timeRecords");
        // Twenty-five copies of the first record, retyped to 2, fill the third tab's list past one
        // page of twenty.
        for (int i = 0; i < 25; i++) {
            JsonObject row = records.get(0).getAsJsonObject().deepCopy();
            row.addProperty("type", 2);
            records.add(row);
        }
        // Index 2 opens on the third tab; 90000 s is 25 hours.
        open(2, new long[]{0, 0, 90000});
        RecyclerView list = rows(2);
        // The first request returns only twenty rows.
        FakeServer.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        // Scrolling to the last loaded row triggers the next page; idling two seconds lets the
        // smooth scroll finish.
        list.smoothScrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second page brings the last 5 rows, for 25 in all.
        FakeServer.idleUntil(() -> list.getAdapter().getItemCount() == 25);

        // The page's view is made again (the fragment stays): it starts from page 1.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp)).getAdapter()).getItem(2);
        // Detaching and attaching destroys and rebuilds the fragment's view while keeping the
        // fragment; commitNow applies each step at once.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView again = rows(2);
        // The rebuilt view loads from page 1 again, so it shows twenty rows, not twenty-five.
        FakeServer.idleUntil(() -> again.getAdapter().getItemCount() == 20);
    }

    private void open(int index, long[] seconds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransTimeDetailActivity.class)
                .putExtra("index", index).putExtra("timeArray", seconds);
        activity = Robolectric.buildActivity(TransTimeDetailActivity.class, intent).setup().get();
        // Idling runs work posted during setup, such as selecting the starting tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View pageView(int page) {
        ViewPager pager = activity.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).requireView();
    }

    private TextView remain(int page) {
        return pageView(page).findViewById(R.id.tv_time_remain);
    }

    private RecyclerView rows(int page) {
        return pageView(page).findViewById(R.id.rv_time_list);
    }

    private static TextView text(RecyclerView list, int position, int id) {
        // The list scrolls and idles first, because rows that are not laid out have no view
        // holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
