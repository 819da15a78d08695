package conversation.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import im.core.client.IMClientImpl;
import im.core.client.IMConfig;
import im.core.client.ImClientHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The IM client's conversation DAO: a conversation stored for the signed-in user is read back from the user's database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationDaoStoreTest {
    /** A host for the signed-in user 1001 in the main process; its other answers are empty or its defaults. */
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

    @Test
    public void storedConversationIsReadBack() {
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.TIKTOK_MESSAGE_BOX, host(), null);
        client.login(IMConfig.createDefault(), null);
        ConversationDao dao = client.getServices().getConversationDao();
        Conversation conversation = new Conversation();
        conversation.setConversationId("0:1:1001:1002");
        conversation.setConversationType(1);
        conversation.setUpdatedTime(5L);

        dao.insertConversation(conversation);

        Conversation stored = dao.getConversation("0:1:1001:1002");
        assertNotNull(stored);
        assertEquals(1, stored.getConversationType());
        assertEquals(stored.getConversationId(), client.getServices().getConversationStore().loadConversation("0:1:1001:1002").getConversationId());
    }
}
