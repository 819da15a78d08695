package im.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A message the signed-in user sends is stored before it goes out; with no messaging server the send then fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMClientImplTest {
    @After
    public void forgetClients() throws Exception {
        Field cache = IMClientImpl.class.getDeclaredField("clientCache");
        cache.setAccessible(true);
        ((android.util.SparseArray<?>) cache.get(null)).clear();
    }

    @Test
    public void aSentMessageIsStoredAndItsFailureReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImClientHost host = (ImClientHost) Proxy.newProxyInstance(ImClientHost.class.getClassLoader(), new Class<?>[]{ImClientHost.class}, (proxy, method, args) -> {
            if (method.getName().equals("getApplicationContext")) return app;
            if (method.getName().equals("getUserId")) return "1001";
            if (method.getName().equals("isMainProcess")) return true;
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            Class<?> type = method.getReturnType();
            return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
        });
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, host, null);
        client.login(IMConfig.createDefault(), null);
        Conversation conversation = new Conversation();
        conversation.setConversationId("0:1:1001:2002");
        conversation.setConversationType(1);
        client.getServices().getConversationDao().insertConversation(conversation);
        Message2 message = new Message2();
        message.setUuid("send-1");
        message.setConversationId("0:1:1001:2002");
        message.setConversationType(1);
        message.setContent("{\"text\":\"hi\"}");
        List<Integer> codes = new ArrayList<>();

        client.sendMessage(message, new Listener<Message2>() {
            @Override
            public void onItem(Message2 data) {
                codes.add(0);
            }

            @Override
            public void onStatus(IMError error) {
                codes.add(error.getCode());
            }
        });
        for (int i = 0; i < 250 && codes.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(client.getServices().getImServices().getContainer().getDraftService().getMessage("send-1"));
        assertEquals(List.of(-1019), codes);
    }
}
