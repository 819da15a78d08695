/*
 * Checks that BulletinBoardInvalidBanner, bound to data of type CREATOR_CLOSED_CREATED_ANOTHER,
 * shows the closed title and the reason text and hides the reopen subtitle.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import bulletin.banner.BulletinBoardBannerType;
import bulletin.banner.BulletinBoardInvalidBannerData;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.R;

@RunWith(RobolectricTestRunner.class)
public class BulletinBoardInvalidBannerTest {

    @Test
    public void aBoardClosedForAnotherOneShowsTheClosedTitleAndReasonButNoReopen() {
        BulletinBoardInvalidBanner banner = new BulletinBoardInvalidBanner(RuntimeEnvironment.getApplication());
        // The uid callback does nothing and the other callback returns FALSE for any input.
        // Neither callback is asserted on.
        banner.bindData(new BulletinBoardInvalidBannerData("0:4:77:1", uid -> Unit.INSTANCE, cont -> Boolean.FALSE,
                BulletinBoardBannerType.CREATOR_CLOSED_CREATED_ANOTHER));

        // Views are fetched through the banner's findViewCached, using ids from the resources R
        // class.
        TextView title = (TextView) banner.findViewCached(R.id.title);
        TextView detail = (TextView) banner.findViewCached(R.id.tv_bulletin_board_detail);
        assertEquals("This board is closed", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("This board closed because you opened another one.", detail.getText().toString());
        // subtitle_more is GONE for this banner type, so no reopen entry is shown.
        assertEquals(View.GONE, banner.findViewCached(R.id.subtitle_more).getVisibility());
    }
}
