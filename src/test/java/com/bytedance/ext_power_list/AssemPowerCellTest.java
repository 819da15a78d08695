/*
 * Lays out a PowerList holding one AssemPowerCell row and checks that the row can look up an
 * ability registered on the page fragment. Page creates the list as its view. The test registers a
 * Greeter on the page, registers RowCell and adds one Item. When the row gets its item,
 * onItemChanged looks up Greeter and stores the answer in the static greeting field for the
 * assertion.
 */
package com.bytedance.ext_power_list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import assem.host.HostFragment;
import assem.host.ItemListener;
import diff.DiffItem;

/** The item assem of a list cell finds what the list's page offers (its scope sits under the page's). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssemPowerCellTest {
    /**
     * This is static because the cell, not the test, creates the Row instance, so the test has no
     * reference through which to read a result.
     */
    static String greeting;

    public interface Greeter {
        String greet();
    }

    public static final class Item implements DiffItem {
    }

    public static final class Page extends Fragment {
        /**
         * Set in onCreateView, so it stays null until the page's view has been created.
         */
        PowerList list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            list = new PowerList(inflater.getContext());
            return list;
        }
    }

    public static final class Row extends HostFragment<Row> implements ItemListener<Item> {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onItemChanged(Item item) {
            // If no ability is found, greeting becomes null, and the test fails on its assertion
            // rather than with a NullPointerException.
            Greeter greeter = LogicAssemExtKt.findAbility(this, Greeter.class, null);
            greeting = greeter == null ? null : greeter.greet();
        }

        @Override
        public void onItemSelected(Item item) {
        }

        @Override
        public boolean onItemLongPressed(Item item) {
            return false;
        }
    }

    public static final class RowCell extends AssemPowerCell<Row, Item> {
        @Override
        public Row createAssem() {
            return new Row();
        }
    }

    @Test
    public void aRowFindsTheAbilityItsPageOffers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // Adding the page into android.R.id.content gives it a container, so onCreateView has run
        // and list is set by the time commitNow returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LogicAssemExtKt.registerAbility(page, (Greeter) () -> "hello", Greeter.class);
        page.list.registerCell(RowCell.class);
        page.list.getState().add(new Item(), null);
        // Runs the main-looper work queued by the registration and the state change before the
        // list is measured.
        ShadowLooper.idleMainLooper();
        // Measuring and laying out at a fixed 480 by 800 gives the list a size in which to create
        // and bind the row; until then greeting stays unset.
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.list.layout(0, 0, 480, 800);

        assertEquals("hello", greeting);
    }
}
