/*
 * Tests that the add-friends page lists the phone's contacts as invite rows sorted by name.
 * PhoneContacts is registered as the contacts provider and answers every query with the same two
 * rows, Bob before Alice. The test grants READ_CONTACTS, gives the active network the internet
 * capability and hosts AddFriendsFragment in a FrameLayout. It then polls the third chunk's page
 * events until three rows exist and checks that Alice comes before Bob.
 */
package com.bytedance.snail.friend.impl.cell.invitefriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;

import java.util.List;

import app.observable.PowerFragmentBase;
import diff.DiffItem;
import friendrequest.InviteFriendItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendChunkTest {

    /** The phone's contacts for the test: two numbers, not in name order. */
    public static final class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The query ignores its uri, projection, selection and sort order, so every contacts
            // query gets these three columns and the same rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_THUMBNAIL_URI});
            // Bob comes first so the test can tell name order apart from provider order.
            cursor.addRow(new Object[]{"Bob", "+1 555 0102", null});
            cursor.addRow(new Object[]{"Alice", "+1 555 0101", null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type lookup and the write methods are inert: they return null or 0 rows changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void addFriendsPageInvitesThePhoneContactsByInitialLetter() throws Exception {
        // The friend requests come from the backend stand-in on this machine, which answers at once.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        // Registering under ContactsContract.AUTHORITY makes content resolver queries for contacts
        // reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // The permission is granted on the application before the page is created and reads
        // contacts.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Online: the page loads its lists.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object with NET_CAPABILITY_INTERNET is attached to the active network, so
        // the page treats the device as online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        FrameLayout host = new FrameLayout(activity);
        // A generated id lets the fragment transaction add into this host by id.
        host.setId(View.generateViewId());
        activity.setContentView(host);
        AddFriendsFragment page = new AddFriendsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        PowerList list = page.requireView().findViewById(R.id.list);
        // Index 2 is the invite chunk, as AddFriendsFragmentTest checks.
        PowerFragmentBase invites = list.getAllChunks().get(2);
        // The contacts load off the main thread; they show once the friend requests have settled.
        for (int i = 0; i < 800 && invites.getPageEvents().size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        List<DiffItem> rows = invites.getPageEvents().toList();
        // Three rows are expected, with contacts at indexes 1 and 2. "Alice" before "Bob" reverses
        // the provider's order, which shows the rows were sorted.
        assertEquals(3, rows.size());
        assertTrue(rows.get(1) instanceof InviteFriendItem);
        assertEquals("Alice", ((InviteFriendItem) rows.get(1)).getContactName());
        assertEquals("Bob", ((InviteFriendItem) rows.get(2)).getContactName());
    }
}
