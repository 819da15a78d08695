package app.readreceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.core.client.IMClientImpl;
import im.core.client.IMConfig;
import im.core.client.ImClientHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import readreceipt.ReadIndexEntry;

/** Read receipts pushed for a conversation: another participant's read reaches the cache at the read message's index; the user's own is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadReceiptDataSourceTest {
    private static ImClientHost host() {
        Application app = RuntimeEnvironment.getApplication();
        return (ImClientHost) Proxy.newProxyInstance(ImClientHost.class.getClassLoader(), new Class<?>[]{ImClientHost.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getApplicationContext": return app;
                case "getUserId": return "1001";
                case "isMainProcess": return true;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: break;
            }
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            Class<?> type = method.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            return null;
        });
    }

    @After
    public void forgetClients() throws Exception {
        Field cache = IMClientImpl.class.getDeclaredField("clientCache");
        cache.setAccessible(true);
        ((android.util.SparseArray<?>) cache.get(null)).clear();
    }

    private static ReadIndexEntry await(ReadReceiptDataCache cache, String conversationId) throws InterruptedException {
        for (int i = 0; i < 100 && cache.getReadReceipt(conversationId) == null; i++) {
            Thread.sleep(20);
        }
        return cache.getReadReceipt(conversationId);
    }

    @Test
    public void anotherParticipantsReadIsCachedAndTheUsersOwnIsNot() throws Exception {
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, host(), null);
        client.login(IMConfig.createDefault(), null);
        Message2 message = new Message2();
        message.setUuid("m-1");
        message.setConversationId("0:1:1001:2002");
        message.setMsgId(77L);
        message.setIndex(5L);
        client.getServices().getImServices().getContainer().getDraftService().insertMessage(message, false, false);
        ReadReceiptDataCache cache = new ReadReceiptDataCache(client);
        ReadReceiptDataSource source = new ReadReceiptDataSource(cache, client);

        source.onConversationRead("0:1:1001:3003", 1001L, 77L, 10L);
        source.onConversationRead("0:1:1001:2002", 2002L, 77L, 10L);

        ReadIndexEntry entry = await(cache, "0:1:1001:2002");
        assertEquals(5L, entry.getIndex());
        assertEquals(Collections.singleton(2002L), entry.getUserIds());
        assertNull(cache.getReadReceipt("0:1:1001:3003"));
    }
}
