package com.ss.android.ugc.aweme.dynamic.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import app.chat.fake.IMMessage;
import app.chat.follow.MessageViewHolderInflater;
import app.chat.holder.BaseMessageViewHolder;
import app.im.session.ImSessionBasic;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard.SyriBexViewHolder;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import powercell.LegacyCellMapper;
import service.locator.ServiceLocator;
import viewtype.ViewTypeInfo;

/**
 * A dynamic card message (type 2000) gets the dynamic card row (SyriBexViewHolder); bound, the row asks
 * the registered SyriBexService for its card, and as no card renderer runs here the card shows the
 * row's error fallback (the fallback box, with neither the spinner nor the moderation notice). The chat
 * page's list gives the message the dynamic card cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyriBexServiceImplTest {

    @Test
    public void aDynamicCardRowGetsItsCardFromTheService() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        assertTrue(ServiceLocator.instance().get(SyriBexService.class) instanceof SyriBexServiceImpl);

        Message2 message = new Message2();
        message.setUuid("d1");
        message.setSender(42L);
        message.setMsgType(2000);
        IMMessage item = new IMMessage(message, 0, 0);
        ImSessionBasic session = new ImSessionBasic("0:1:2:5");
        session.setConversationId("0:1:2:5");

        BaseMessageViewHolder<?> holder = new MessageViewHolderInflater(session, context)
                .createHolder(ViewTypeInfo.from(item, false).getType(), new FrameLayout(context));
        assertTrue(holder instanceof SyriBexViewHolder);
        holder.bindData(item, 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);

        View row = holder.itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.fallbackContainer).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.fallbackSpinner).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.fallbackText).getVisibility());
        assertTrue(LegacyCellMapper.toPowerItem(item, false) instanceof celldata.DynamicCardReceiveData);
    }
}
